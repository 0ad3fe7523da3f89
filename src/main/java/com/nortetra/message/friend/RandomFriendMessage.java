/*
 * Requests suggested users: decode sends userId and type, and encode stores the list that the
 * inherited readUsers builds from the reply.
 */
package com.nortetra.message.friend;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.List;
import java.util.Map;

/**
 * Asks for users to befriend: type 0 at random, type 1 from the same city.
 */
public class RandomFriendMessage extends AbstractMessage {
	private int userId;
	private int type;
	private List<User> users;

	public RandomFriendMessage() {
		super(15);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("type", type);
	}

	@Override
	public void encode(IoBuffer in) {
		users = readUsers(in);
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setType(int type) {
		this.type = type;
	}
	/**
	 * The reply carries no type, so this returns the value set before sending, 0 if setType was
	 * never called.
	 */
	public int getType() {
		return type;
	}
	public List<User> getUsers() {
		return users;
	}
}
