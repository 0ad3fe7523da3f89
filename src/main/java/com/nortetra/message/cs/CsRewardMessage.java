/*
 * Claims a reward under id 72 with userId, regionId and channelId. The reply is a single
 * big-endian int, read into reward.
 */
package com.nortetra.message.cs;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Claims the CS reward of a region; the reply is the reward.
 */
public class CsRewardMessage extends AbstractMessage {
	private int userId;
	private int regionId;
	private int channelId;
	private int reward;

	public CsRewardMessage() {
		super(72);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("regionId", regionId);
		map.put("channelId", channelId);
	}

	@Override
	public void encode(IoBuffer in) {
		// Reads four big-endian bytes; for example, 00 00 01 F4 gives 500. reward stays 0 until a
		// record with id 72 is read into this object.
		reward = in.getInt();
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setRegionId(int regionId) {
		this.regionId = regionId;
	}
	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}
	public int getReward() {
		return reward;
	}
}
