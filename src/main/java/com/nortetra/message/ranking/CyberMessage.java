/*
 * Requests a ranking for a game and scene: decode sends gameId, sceneId and version, with no user
 * id, and encode reads the reply's single string into ranking.
 */
package com.nortetra.message.ranking;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Asks for the online game's ranking; the reply is JSON.
 */
public class CyberMessage extends AbstractMessage {
	private int gameId;
	private int sceneId;
	private String version;
	private String ranking;

	public CyberMessage() {
		super(22);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("gameId", gameId);
		map.put("sceneId", sceneId);
		// version is the only String sent and is null until setVersion runs; decode passes
		// whatever it holds.
		map.put("version", version);
	}

	@Override
	public void encode(IoBuffer in) {
		ranking = in.getString();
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
