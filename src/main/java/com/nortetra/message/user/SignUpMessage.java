/*
 * Signs a device up: decode puts mac, gameId and version into the map, and encode stores the user
 * that the inherited readUser reads from the reply.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.Map;

/**
 * Signs the device up by its MAC; the reply is the new or existing user.
 */
public class SignUpMessage extends AbstractMessage {
	private String mac;
	private int gameId;
	private String version;
	private User user;

	public SignUpMessage() {
		super(2);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("gameId", gameId);
		// Unlike LoginMACMessage, no phoneType is sent.
		map.put("version", version);
	}

	@Override
	public void encode(IoBuffer in) {
		user = readUser(in);
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public User getUser() {
		// Null until encode has run.
		return user;
	}
}
