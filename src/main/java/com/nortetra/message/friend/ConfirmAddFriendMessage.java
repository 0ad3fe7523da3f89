/*
 * Answers a friend request: decode puts both user ids and the agree flag into the map, and encode
 * reads a single boolean from the reply into ok.
 */
package com.nortetra.message.friend;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Agrees to or refuses a friend request; the reply says whether the request existed.
 */
public class ConfirmAddFriendMessage extends AbstractMessage {
	private int userId;
	private int friendId;
	private byte isAgree;
	private boolean ok;

	public ConfirmAddFriendMessage() {
		super(12);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("friendId", friendId);
		// isAgree is a byte, so the map gets a Byte here, while the two ids go in as Integers.
		map.put("isAgree", isAgree);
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
	public void setIsAgree(byte isAgree) {
		this.isAgree = isAgree;
	}
	public boolean isOk() {
		return ok;
	}
}
