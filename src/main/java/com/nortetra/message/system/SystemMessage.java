package com.nortetra.message.system;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Pushed by the server after a heartbeat reply: a system notice.
 */
public class SystemMessage extends AbstractMessage {
	private String notice;

	public SystemMessage() {
		super(40);
	}

	@Override
	public void decode(Map<String, Object> map) {
	}

	@Override
	public void encode(IoBuffer in) {
		notice = in.getString();
	}

	public String getNotice() {
		return notice;
	}
}
