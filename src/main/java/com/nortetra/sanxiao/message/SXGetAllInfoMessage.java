package com.nortetra.sanxiao.message;

import com.nortetra.io.IoBuffer;

/**
 * Asks for all the SanXiao values kept for the MAC; the reply is JSON.
 */
public class SXGetAllInfoMessage extends SXMessage {
	private String info;

	public SXGetAllInfoMessage() {
		super(92);
	}

	@Override
	public void encode(IoBuffer in) {
		info = in.getString();
	}

	public String getInfo() {
		return info;
	}
}
