package com.nortetra.io;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Reads a reply body: big-endian numbers, a boolean as one byte, a String as an unsigned 2-byte length
 * and its UTF-8 bytes.
 */
public class IoBuffer {
	private ByteBuffer buffer;

	public IoBuffer(byte[] data) {
		buffer = ByteBuffer.wrap(data);
	}

	public boolean getBoolean() {
		return buffer.get() != 0;
	}
	public byte getByte() {
		return buffer.get();
	}
	public int getInt() {
		return buffer.getInt();
	}
	public long getLong() {
		return buffer.getLong();
	}
	public String getString() {
		byte[] bytes = new byte[buffer.getShort() & 0xFFFF];
		buffer.get(bytes);
		return new String(bytes, Charset.forName("UTF-8"));
	}
	public boolean hasRemaining() {
		return buffer.hasRemaining();
	}
}
