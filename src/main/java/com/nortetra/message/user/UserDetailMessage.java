package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.Map;

/**
 * Asks for a user's details; the reply holds the user, or nothing when the id is unknown.
 */
public class UserDetailMessage extends AbstractMessage {
	private int userId;
	private User user;

	public UserDetailMessage() {
		super(4);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
	}

	@Override
	public void encode(IoBuffer in) {
		if (in.getBoolean()) {
			user = readUser(in);
		}
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	public User getUser() {
		return user;
	}
}
