/*
 * One-way notice under id 31 carrying userId, mac, adId and adType. MessageNum gives it no action,
 * so nothing is notified when a record of this id arrives.
 */
package com.nortetra.message.ad;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Tells the server an ad was clicked; there is no reply.
 */
public class ClickAdMessage extends AbstractMessage {
	private int userId;
	private String mac;
	private int adId;
	private int adType;

	public ClickAdMessage() {
		super(31);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("mac", mac);
		map.put("adId", adId);
		map.put("adType", adType);
	}

	@Override
	public void encode(IoBuffer in) {
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setAdId(int adId) {
		this.adId = adId;
	}
	public void setAdType(int adType) {
		this.adType = adType;
	}
}
