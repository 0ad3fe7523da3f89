/*
 * Request for the game's activities under id 62. decode sends four strings: mac, channelId, gameId
 * and gameVersion. encode reads a single string from the reply into activities.
 */
package com.nortetra.activity.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Asks for all the game's activities (new form); the reply is JSON.
 */
public class ActivityMessage extends AbstractMessage {
	private String mac;
	private String channelId;
	private String gameId;
	private String gameVersion;
	private String activities;

	public ActivityMessage() {
		// 62 must equal the ACTIVITY id in MessageNum, because NewHttpClientManager fills this
		// same object only when a reply record's id equals the sent message's id.
		super(62);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("channelId", channelId);
		map.put("gameId", gameId);
		map.put("gameVersion", gameVersion);
	}

	@Override
	public void encode(IoBuffer in) {
		// Reads one length-prefixed string and nothing more, so the read position stops exactly
		// where the next record's int id begins.
		activities = in.getString();
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}
	public String getActivities() {
		return activities;
	}
}
