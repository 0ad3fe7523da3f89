/*
 * Request under id 101 carrying mac, stage, name, phone and address. The reply is one byte, read
 * into ok as true when nonzero.
 */
package com.nortetra.fish.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Reports a gift stage with the receiver's address; the reply says whether it was taken.
 */
public class GiftStageMessage extends AbstractMessage {
	private String mac;
	private int stage;
	private String name;
	private String phone;
	private String address;
	private boolean ok;

	public GiftStageMessage() {
		super(101);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		// stage is an int, so it goes out as a JSON number; a stage never set is sent as 0.
		map.put("stage", stage);
		map.put("name", name);
		map.put("phone", phone);
		map.put("address", address);
	}

	@Override
	public void encode(IoBuffer in) {
		// ok stays false until a reply record with id 101 is read into this object.
		ok = in.getBoolean();
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setStage(int stage) {
		this.stage = stage;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public boolean isOk() {
		return ok;
	}
}
