/*
 * Uploads values: decode adds physical, gold, prop and pebbel to the four shared fields from
 * SXMessage, and encode reads one boolean into ok.
 */
package com.nortetra.sanxiao.message;

import com.nortetra.io.IoBuffer;

import java.util.Map;

/**
 * Uploads the SanXiao values; the reply says whether they were kept.
 */
public class SXRegularUpMessage extends SXMessage {
	private int physical;
	private int gold;
	private int[] prop;
	private int pebbel;
	private boolean ok;

	public SXRegularUpMessage() {
		super(90);
	}

	@Override
	public void decode(Map<String, Object> map) {
		super.decode(map);
		map.put("physical", physical);
		map.put("gold", gold);
		map.put("prop", prop);
		map.put("pebbel", pebbel);
	}

	@Override
	public void encode(IoBuffer in) {
		ok = in.getBoolean();
	}

	public void setPhysical(int physical) {
		this.physical = physical;
	}
	public void setGold(int gold) {
		this.gold = gold;
	}
	public void setProp(int[] prop) {
		// The caller's array is kept, not copied, so changes made to it before decode are seen by
		// decode.
		this.prop = prop;
	}
	public void setPebbel(int pebbel) {
		this.pebbel = pebbel;
	}
	public boolean isOk() {
		return ok;
	}
}
