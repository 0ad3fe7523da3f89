/*
 * Sends a log line: decode puts type, version and log into the map, all three as strings, and
 * encode reads nothing, so the buffer is left untouched.
 */
package com.nortetra.message.system;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Sends a line of the game's log; there is no reply.
 */
public class LogActionMessage extends AbstractMessage {
	private String type;
	private String version;
	private String log;

	public LogActionMessage() {
		super(42);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("type", type);
		map.put("version", version);
		map.put("log", log);
	}

	/**
	 * No field takes a reply value, so nothing is read.
	 */
	@Override
	public void encode(IoBuffer in) {
	}

	public void setType(String type) {
		this.type = type;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public void setLog(String log) {
		this.log = log;
	}
}
