/*
 * Carries a code redemption: decode copies code, mac, gameId, gameVersion and channel into the map
 * under those same key names, and encode reads the reply as an int and then a string, which
 * getResult and getReward return.
 */
package com.nortetra.message.exchange;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Redeems an exchange code; the reply is 0 and the reward, 1 for an unknown code, 2 for a used one.
 */
public class ExchangeMessage extends AbstractMessage {
	private String code;
	private String mac;
	private int gameId;
	private String gameVersion;
	private String channel;
	private int result;
	private String reward;

	public ExchangeMessage() {
		super(80);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("code", code);
		map.put("mac", mac);
		map.put("gameId", gameId);
		map.put("gameVersion", gameVersion);
		map.put("channel", channel);
	}

	@Override
	public void encode(IoBuffer in) {
		// The int is read before the string, so the reply must hold them in that order; swapping
		// the two reads would misread both.
		result = in.getInt();
		reward = in.getString();
	}

	public void setCode(String code) {
		this.code = code;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public int getResult() {
		return result;
	}
	public String getReward() {
		return reward;
	}
}
