/*
 * Request under id 61 carrying mac, gameId, channel and phone. The reply is one byte, read into ok
 * as true when nonzero.
 */
package com.nortetra.message.activity;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Sends the player's phone for the activities; the reply says whether it was taken.
 */
public class GameActivityPhoneMessage extends AbstractMessage {
	private String mac;
	private int gameId;
	private String channel;
	private String phone;
	private boolean ok;

	public GameActivityPhoneMessage() {
		// 61 must equal the GAME_ACTIVITY_PHONE id so that the reply record fills this object.
		super(61);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("gameId", gameId);
		map.put("channel", channel);
		map.put("phone", phone);
	}

	@Override
	public void encode(IoBuffer in) {
		// ok stays false until a reply record with id 61 is read into this object.
		ok = in.getBoolean();
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public boolean isOk() {
		return ok;
	}
}
