/*
 * Holds the same six fields as UserServerInfoMessage. The constructor sets only the four info
 * strings, so mac stays null and gameId stays 0 until their setters are called. Those two fields
 * have setters but no getters, and the only way this class shows them is toString.
 */
package com.nortetra.pojo;

public class UserServerData {
    private String mac;
    private int gameId;
    private String userInfo;
    private String propsInfo;
    private String checkpointInfo;
    private String expandInfo;
    
    public UserServerData(String userInfo, String propsInfo,
			String checkpointInfo, String expandInfo) {
		super();
		this.userInfo = userInfo;
		this.propsInfo = propsInfo;
		this.checkpointInfo = checkpointInfo;
		this.expandInfo = expandInfo;
	}
    
    public void setMac(String mac) {
        this.mac = mac;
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
    public String getCheckpointInfo() {
        return checkpointInfo;
    }
    public void setCheckpointInfo(String checkpointInfo) {
        this.checkpointInfo = checkpointInfo;
    }
	@Override
	public String toString() {
		// Prints every field, including null ones, as text, for example mac=null when setMac has
		// not been called.
		return "UserServerData [mac=" + mac + ", gameId=" + gameId
				+ ", userInfo=" + userInfo + ", propsInfo=" + propsInfo
				+ ", checkpointInfo=" + checkpointInfo + ", expandInfo="
				+ expandInfo + "]";
	}
   
}
