package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Tells the server the user leaves; there is no reply.
 */
public class LoginOutMessage extends AbstractMessage {
	private int userId;

	public LoginOutMessage() {
		super(5);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
	}

	@Override
	public void encode(IoBuffer in) {
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
