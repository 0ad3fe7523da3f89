package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Sent every 30 s while logged in; the reply says whether the server still counts the user online.
 */
public class HeartbeatMessage extends AbstractMessage {
	private int userId;
	private boolean online;

	public HeartbeatMessage() {
		super(6);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
	}

	@Override
	public void encode(IoBuffer in) {
		online = in.getBoolean();
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	public boolean isOnline() {
		return online;
	}
}
