/*
 * Requests a ranking: decode puts five ints into the map, and encode reads the reply's single
 * string into ranking for getRanking.
 */
package com.nortetra.message.newrank;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Asks for a ranking by match type and rank index; the reply is JSON.
 */
public class GetRankingMessage extends AbstractMessage {
	private int userId;
	private int gameId;
	private int matchType;
	private int channleId;
	private int rankIndex;
	private String ranking;

	public GetRankingMessage() {
		// 111 goes to the AbstractMessage constructor.
		super(111);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("gameId", gameId);
		map.put("matchType", matchType);
		// The key is channleId, spelled as here; whoever reads the map sees this string, so
		// renaming only the field or setter leaves the key unchanged.
		map.put("channleId", channleId);
		map.put("rankIndex", rankIndex);
	}

	@Override
	public void encode(IoBuffer in) {
		ranking = in.getString();
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}
	public void setChannleId(int channleId) {
		this.channleId = channleId;
	}
	public void setRankIndex(int rankIndex) {
		this.rankIndex = rankIndex;
	}
	public String getRanking() {
		return ranking;
	}
}
