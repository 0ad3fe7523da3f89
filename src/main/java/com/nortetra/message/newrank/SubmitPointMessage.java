package com.nortetra.message.newrank;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Carries a submitted point as message type 112. decode copies the six int fields into the map
 * under their field names, and any field left unset goes in as 0. encode reads nothing from the
 * buffer, so this message fills in no values from a reply.
 */
public class SubmitPointMessage extends AbstractMessage {
    private int userId;
    private int gameId;
    private int matchType;
    private int channleId;
    private int point;
    private int rankIndex;
    
    public SubmitPointMessage() {
        super(112);
    }
    
    @Override
    public void decode(Map<String, Object> map){
        map.put("userId", userId);
        map.put("gameId", gameId);
        map.put("matchType", matchType);
        map.put("channleId", channleId);
        map.put("point", point);
        map.put("rankIndex", rankIndex);
    }
    @Override
    public void encode(IoBuffer in){        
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
    public void setPoint(int point) {
        this.point = point;
    }
    public void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
    }
}
