package com.nortetra.sanxiao.message;

import com.nortetra.io.IoBuffer;

import java.util.Map;

/**
 * Signs up for a SanXiao flag; the reply says whether it was new.
 */
public class SXSignUpMessage extends SXMessage {
	private String signUpFlag;
	private boolean ok;

	public SXSignUpMessage() {
		super(93);
	}

	@Override
	public void decode(Map<String, Object> map) {
		super.decode(map);
		map.put("signUpFlag", signUpFlag);
	}

	@Override
	public void encode(IoBuffer in) {
		ok = in.getBoolean();
	}

	public void setSignUpFlag(String signUpFlag) {
		this.signUpFlag = signUpFlag;
	}
	public boolean isOk() {
		return ok;
	}
}
