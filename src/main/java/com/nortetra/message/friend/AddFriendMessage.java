package com.nortetra.message.friend;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Asks the server to send a friend request; the reply says whether it was sent.
 */
public class AddFriendMessage extends AbstractMessage {
	private int userId;
	private int friendId;
	private boolean ok;

	public AddFriendMessage() {
		super(11);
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
