/*
 * Ends a friendship: decode puts the user and friend ids into the map as Integers, encode reads
 * one boolean from the reply, and isOk returns it, false until encode has run.
 */
package com.nortetra.message.friend;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Ends a friendship; the reply says whether there was one.
 */
public class DeleteFriendMessage extends AbstractMessage {
	private int userId;
	private int friendId;
	private boolean ok;

	public DeleteFriendMessage() {
		super(13);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("friendId", friendId);
	}

	@Override
	public void encode(IoBuffer in) {
		ok = in.getBoolean();
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}
	public boolean isOk() {
		return ok;
	}
}
