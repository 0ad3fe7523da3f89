/*
 * Exchanges per-user server data as message type 110. decode always writes mac and gameId into the
 * map but adds the four info strings only when they are non-null, under the short keys ui, pi, ei
 * and ci. encode reads a flag and, only when it is true, reads four strings.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 用户服务器数据统一上传
 */
public class UserServerInfoMessage extends AbstractMessage{

	public UserServerInfoMessage() {
		super(110);
	}
	private String mac;
    private int gameId;
    private String userInfo;
    private String propsInfo;
    private String checkpointInfo;
    private String expandInfo;
    private boolean isGetInfo = false;

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
        map.put("gameId", gameId);
        if(userInfo != null){
            map.put("ui", userInfo);
        }
        if(propsInfo != null){
            map.put("pi", propsInfo);
        }
        if(expandInfo != null){
            map.put("ei", expandInfo);
        }
        if(checkpointInfo != null){
            map.put("ci", checkpointInfo);
        }
	}

	@Override
	public void encode(IoBuffer in) {
	    
	    // When the flag is false, the four info fields keep whatever values they had before.
	    isGetInfo = in.getBoolean();
	    
	    if(isGetInfo){
	        // The strings are read in a fixed order, user, props, checkpoint, expand, which must
	        // match how the buffer was written or the values land in the wrong fields.
	        userInfo = in.getString();
    		propsInfo = in.getString();
    		checkpointInfo = in.getString();
    		expandInfo = in.getString();  	
	    }
	}

	
	public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public String getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(String userInfo) {
		this.userInfo = userInfo;
	}

	public String getPropsInfo() {
		return propsInfo;
	}

	public void setPropsInfo(String propsInfo) {
		this.propsInfo = propsInfo;
	}

	public String getExpandInfo() {
		return expandInfo;
	}

	public void setExpandInfo(String expandInfo) {
		this.expandInfo = expandInfo;
	}

    public boolean isGetInfo() {
        return isGetInfo;
    }

    public void setGetInfo(boolean isGetInfo) {
        this.isGetInfo = isGetInfo;
    }

    public String getCheckpointInfo() {
        return checkpointInfo;
    }

    public void setCheckpointInfo(String checkpointInfo) {
        this.checkpointInfo = checkpointInfo;
    }
	
}
