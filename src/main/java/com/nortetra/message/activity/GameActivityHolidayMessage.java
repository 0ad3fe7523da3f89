/*
 * Request under id 60 for the game's activities. It sends mac, channel, gameId and gameVersion,
 * and reads a single reply string into activities.
 */
package com.nortetra.message.activity;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Asks for all the game's activities; the reply is JSON.
 */
public class GameActivityHolidayMessage extends AbstractMessage {
	private String mac;
	private String channel;
	private int gameId;
	private String gameVersion;
	private String activities;

	public GameActivityHolidayMessage() {
		super(60);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("channel", channel);
		// gameId is an int here and goes out as a JSON number under channel's sibling key;
		// ActivityMessage instead sends gameId as a string and uses the key channelId.
		map.put("gameId", gameId);
		map.put("gameVersion", gameVersion);
	}

	@Override
	public void encode(IoBuffer in) {
		// Reads one length-prefixed string, leaving the read position at the next record's id.
		activities = in.getString();
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}
	public String getActivities() {
		return activities;
	}
}
