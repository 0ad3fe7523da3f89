/*
 * Submits a PvP result under id 71 as ten int fields, all sent as JSON numbers. The reply is one
 * byte, read into ok as true when nonzero.
 */
package com.nortetra.message.cs;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Submits a CS PvP result; the reply says whether it was taken.
 */
public class CsPvpMessage extends AbstractMessage {
	private int userId;
	private int headShot;
	private int hitRate;
	private int combat;
	private int gunsId;
	private int rivalId;
	private int rivalPlace;
	private int regionId;
	private int pvpResults;
	private int channelId;
	private boolean ok;

	public CsPvpMessage() {
		super(71);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("headShot", headShot);
		map.put("hitRate", hitRate);
		map.put("combat", combat);
		map.put("gunsId", gunsId);
		map.put("rivalId", rivalId);
		map.put("rivalPlace", rivalPlace);
		map.put("regionId", regionId);
		map.put("pvpResults", pvpResults);
		map.put("channelId", channelId);
	}

	@Override
	public void encode(IoBuffer in) {
		// Example: reply bytes 00 00 00 47 01 give id 71, which matches this message, and then ok
		// true. ok stays false if no record with id 71 is read into this object.
		ok = in.getBoolean();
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
	public void setRivalId(int rivalId) {
		this.rivalId = rivalId;
	}
	public void setRivalPlace(int rivalPlace) {
		this.rivalPlace = rivalPlace;
	}
	public void setRegionId(int regionId) {
		this.regionId = regionId;
	}
	public void setPvpResults(int pvpResults) {
		this.pvpResults = pvpResults;
	}
	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}
	public boolean isOk() {
		return ok;
	}
}
