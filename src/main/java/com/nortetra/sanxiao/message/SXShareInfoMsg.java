package com.nortetra.sanxiao.message;

import com.nortetra.io.IoBuffer;

import java.util.Map;

/**
 * Records a SanXiao share flag; the reply says whether it was new.
 */
public class SXShareInfoMsg extends SXMessage {
	private String saveFlag;
	private boolean ok;

	public SXShareInfoMsg() {
		super(94);
	}

	@Override
	public void decode(Map<String, Object> map) {
		super.decode(map);
		map.put("saveFlag", saveFlag);
	}

	@Override
	public void encode(IoBuffer in) {
		ok = in.getBoolean();
	}

	public void setSaveFlag(String saveFlag) {
		this.saveFlag = saveFlag;
	}
	public boolean isOk() {
		return ok;
	}
}
