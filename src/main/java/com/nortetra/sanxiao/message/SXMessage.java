/*
 * Base for the SanXiao requests: it holds mac, gameId, gameVersion and channel, and its decode
 * puts those four into the map; subclasses that add fields call super.decode first, and each
 * supplies its own encode.
 */
package com.nortetra.sanxiao.message;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * The SanXiao messages: each sends the MAC, game id, version and channel that the caller passes.
 */
public abstract class SXMessage extends AbstractMessage {
	private String mac;
	private int gameId;
	private String gameVersion;
	private String channel;

	/**
	 * messageId goes unchanged to AbstractMessage.
	 */
	public SXMessage(int messageId) {
		super(messageId);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("gameId", gameId);
		map.put("gameVersion", gameVersion);
		map.put("channel", channel);
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
}
