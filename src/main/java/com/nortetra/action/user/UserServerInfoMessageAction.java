/*
 * Collects the user, props, checkpoint and expand info of a reply into one UserServerData and adds
 * the MAC and game id through setters. That object is then handed to the IUserServerDataDo set
 * through setCallBack.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.user.IUserServerDataDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.UserServerInfoMessage;
import com.nortetra.pojo.UserServerData;

public class UserServerInfoMessageAction extends AbstractMessageAction {
	private static UserServerInfoMessageAction action = new UserServerInfoMessageAction();
	private IUserServerDataDo callBack;

	public static UserServerInfoMessageAction getInstance() {
		return action;
	}

	public void setCallBack(IUserServerDataDo callBack) {
		this.callBack = callBack;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		UserServerInfoMessage msg = (UserServerInfoMessage) message;
		// A new UserServerData is made for each reply; the handler receives it, and nothing here
		// keeps it.
		UserServerData data = new UserServerData(msg.getUserInfo(), msg.getPropsInfo(),
				msg.getCheckpointInfo(), msg.getExpandInfo());
		data.setMac(msg.getMac());
		data.setGameId(msg.getGameId());
		check(callBack).doUserServerData(data);
	}
}
