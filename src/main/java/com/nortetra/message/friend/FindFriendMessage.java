package com.nortetra.message.friend;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.Map;

/**
 * Looks a user up by id; the reply holds the user, or nothing when the id is unknown.
 */
public class FindFriendMessage extends AbstractMessage {
	private int friendId;
	private User user;

	public FindFriendMessage() {
		super(14);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("friendId", friendId);
	}

	@Override
	public void encode(IoBuffer in) {
		if (in.getBoolean()) {
			user = readUser(in);
		}
	}

	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}
	public User getUser() {
		return user;
	}
}
