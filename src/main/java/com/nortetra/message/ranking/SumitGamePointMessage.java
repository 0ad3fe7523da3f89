package com.nortetra.message.ranking;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Submits a game point, or the CS form b1 to b3; the reply is the rank it gives.
 */
public class SumitGamePointMessage extends AbstractMessage {
	private int userId;
	private int gameId;
	private int sceneId;
	private Integer point;
	private int b1;
	private int b2;
	private int b3;
	private int rank;

	public SumitGamePointMessage() {
		super(21);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("gameId", gameId);
		map.put("sceneId", sceneId);
		// sumitCsPoint sets b1 to b3 and no point
		if (point != null) {
			map.put("point", point);
		} else {
			map.put("b1", b1);
			map.put("b2", b2);
			map.put("b3", b3);
		}
	}

	@Override
	public void encode(IoBuffer in) {
		rank = in.getInt();
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}
	public void setPoint(int point) {
		this.point = point;
	}
	public void setB1(int b1) {
		this.b1 = b1;
	}
	public void setB2(int b2) {
		this.b2 = b2;
	}
	public void setB3(int b3) {
		this.b3 = b3;
	}
	public Integer getPoint() {
		return point;
	}
	public int getRank() {
		return rank;
	}
}
