/*
 * Requests a scene's ranking for a user: decode sends userId, gameId, sceneId and version, and
 * encode reads a single string from the reply into ranking, which getRanking returns.
 */
package com.nortetra.message.ranking;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Asks for the scene's ranking; the reply is JSON.
 */
public class ShowRankingMessage extends AbstractMessage {
	private int userId;
	private int gameId;
	private int sceneId;
	private String version;
	private String ranking;

	public ShowRankingMessage() {
		// 20 goes to AbstractMessage; CyberMessage, which sends the same fields without userId,
		// passes 22.
		super(20);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("gameId", gameId);
		map.put("sceneId", sceneId);
		map.put("version", version);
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
	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getRanking() {
		return ranking;
	}
}
