/*
 * Requests a user's friends: decode puts only userId into the map, and encode hands the buffer to
 * readUsers, inherited from AbstractMessage, whose list getFriends returns.
 */
package com.nortetra.message.friend;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.List;
import java.util.Map;

/**
 * Asks for the user's friends; the reply is the list.
 */
public class FriendsListMessage extends AbstractMessage {
	private int userId;
	private List<User> friends;

	public FriendsListMessage() {
		super(10);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
	}

	@Override
	public void encode(IoBuffer in) {
		friends = readUsers(in);
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	public List<User> getFriends() {
		// Null until encode has run.
		return friends;
	}
}
