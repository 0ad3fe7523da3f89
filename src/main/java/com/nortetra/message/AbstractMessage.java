package com.nortetra.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.pojo.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One request and its reply. decode puts the request's fields into the map that is sent; encode reads
 * the reply's payload.
 */
public abstract class AbstractMessage {
	private int messageId;

	public AbstractMessage(int messageId) {
		this.messageId = messageId;
	}

	public int getMessageId() {
		return messageId;
	}

	public abstract void decode(Map<String, Object> map);

	public abstract void encode(IoBuffer in);

	protected static User readUser(IoBuffer in) {
		return new User(in.getInt(), in.getString(), in.getByte(), in.getInt(), in.getString(), in.getString());
	}

	protected static List<User> readUsers(IoBuffer in) {
		int count = in.getInt();
		List<User> users = new ArrayList<User>();
		for (int i = 0; i < count; i++) {
			users.add(readUser(in));
		}
		return users;
	}
}
