package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Pushed by the server after a heartbeat reply: an ad to show as an alert.
 */
public class AlterMessage extends AbstractMessage {
	private int adId;
	private String content;

	public AlterMessage() {
		super(7);
	}

	@Override
	public void decode(Map<String, Object> map) {
	}

	@Override
	public void encode(IoBuffer in) {
		adId = in.getInt();
		content = in.getString();
	}

	public int getAdId() {
		return adId;
	}
	public String getContent() {
		return content;
	}
}
