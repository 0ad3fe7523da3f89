/*
 * Request under id 30 carrying gameId, mac, type and channel, all but mac as ints. A single reply
 * string is read into ads.
 */
package com.nortetra.message.ad;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Asks for the ads of one type; the reply is JSON.
 */
public class PushAdMessage extends AbstractMessage {
	private int gameId;
	private String mac;
	private int type;
	/**
	 * An int here, sent as a JSON number, whereas several other messages send the channel as a
	 * string.
	 */
	private int channel;
	private String ads;

	public PushAdMessage() {
		super(30);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("gameId", gameId);
		map.put("mac", mac);
		map.put("type", type);
		map.put("channel", channel);
	}

	@Override
	public void encode(IoBuffer in) {
		ads = in.getString();
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setChannel(int channel) {
		this.channel = channel;
	}
	/**
	 * Returns the type that was sent. A PushAdMessage built by newMessage for a pushed record has
	 * type 0, since encode reads only the ads string.
	 */
	public int getType() {
		return type;
	}
	public String getAds() {
		return ads;
	}
}
