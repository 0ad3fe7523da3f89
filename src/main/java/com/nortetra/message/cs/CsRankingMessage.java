/*
 * Sends the player's stats under id 70 as six int fields. The reply is a single string, read into
 * rivals.
 */
package com.nortetra.message.cs;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Sends the player's CS stats; the reply is JSON of rivals that fit them.
 */
public class CsRankingMessage extends AbstractMessage {
	private int userId;
	private int headShot;
	private int hitRate;
	private int combat;
	private int gunsId;
	private int channelId;
	/**
	 * Null until a reply record with id 70 is read into this same object.
	 */
	private String rivals;

	public CsRankingMessage() {
		super(70);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("headShot", headShot);
		map.put("hitRate", hitRate);
		map.put("combat", combat);
		map.put("gunsId", gunsId);
		map.put("channelId", channelId);
	}

	@Override
	public void encode(IoBuffer in) {
		// Example: payload bytes 00 02 5B 5D are a length of 2 followed by two UTF-8 bytes, giving
		// the string [], and the read stops right after them.
		rivals = in.getString();
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setHeadShot(int headShot) {
		this.headShot = headShot;
	}
	public void setHitRate(int hitRate) {
		this.hitRate = hitRate;
	}
	public void setCombat(int combat) {
		this.combat = combat;
	}
	public void setGunsId(int gunsId) {
		this.gunsId = gunsId;
	}
	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}
	public String getRivals() {
		return rivals;
	}
}
