/*
 * Request under id 100 carrying a mac and a phone string. The reply is one byte, read into ok as
 * true when nonzero.
 */
package com.nortetra.fish.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Asks for the phone credit gift; the reply says whether it was granted.
 */
public class GiftFlowMessage extends AbstractMessage {
	private String mac;
	private String phone;
	private boolean ok;

	public GiftFlowMessage() {
		// 100 must equal the GIFT_FLOW id so that the reply record is read back into this object.
		super(100);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("phone", phone);
	}

	@Override
	public void encode(IoBuffer in) {
		ok = in.getBoolean();
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public boolean isOk() {
		return ok;
	}
}
