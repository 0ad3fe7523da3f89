/*
 * Logs a device in: decode puts mac, gameId, phoneType and version into the map, and encode builds
 * the reply's user with the inherited readUser.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.Map;

/**
 * Logs the device in by its MAC; the reply is the user it belongs to.
 */
public class LoginMACMessage extends AbstractMessage {
	private String mac;
	private int gameId;
	private String phoneType;
	private String version;
	private User user;

	public LoginMACMessage() {
		super(1);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("gameId", gameId);
		map.put("phoneType", phoneType);
		map.put("version", version);
	}

	@Override
	public void encode(IoBuffer in) {
		// No presence flag is read first; the buffer goes straight to readUser.
		user = readUser(in);
	}

	/**
	 * This setter is named setMAC, while SignUpMessage and the SanXiao messages name theirs
	 * setMac.
	 */
	public void setMAC(String mac) {
		this.mac = mac;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public User getUser() {
		return user;
	}
}
