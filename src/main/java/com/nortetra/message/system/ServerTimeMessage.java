package com.nortetra.message.system;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Asks for the server's time; the reply is its milliseconds.
 */
public class ServerTimeMessage extends AbstractMessage {
	private long time;

	public ServerTimeMessage() {
		super(41);
	}

	@Override
	public void decode(Map<String, Object> map) {
	}

	@Override
	public void encode(IoBuffer in) {
		time = in.getLong();
	}

	public long getTime() {
		return time;
	}
}
