/*
 * Carries one request and its reply: decode puts the user, channel and damage into the caller's
 * map as Integers, and encode reads the reply's single string into top, which getTop returns.
 */
package com.nortetra.message.cs;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Submits damage dealt to the Nian; the reply is the top list as JSON.
 */
public class FriedNianMessage extends AbstractMessage {
	private int userId;
	private int channelId;
	private int damageValue;
	private String top;

	public FriedNianMessage() {
		super(73);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("channelId", channelId);
		map.put("damageValue", damageValue);
	}

	@Override
	public void encode(IoBuffer in) {
		// top stays null until encode has run.
		top = in.getString();
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}
	public void setDamageValue(int damageValue) {
		this.damageValue = damageValue;
	}
	public String getTop() {
		return top;
	}
}
