package com.nortetra.sanxiao.message;

import com.nortetra.io.IoBuffer;

import java.util.Map;

/**
 * Uploads the SanXiao stars; the reply says whether they were kept.
 */
public class SXSmitImpInfoMessage extends SXMessage {
	private int[] stars;
	private boolean ok;

	public SXSmitImpInfoMessage() {
		super(91);
	}

	@Override
	public void decode(Map<String, Object> map) {
		super.decode(map);
		map.put("stars", stars);
	}

	@Override
	public void encode(IoBuffer in) {
		ok = in.getBoolean();
	}

	public void setStars(int[] stars) {
		this.stars = stars;
	}
	public boolean isOk() {
		return ok;
	}
}
