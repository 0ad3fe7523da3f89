/*
 * Records each system notice before telling the game. The notice is added to SystemInfoManager and
 * GameClient's new-message flag is set, and then the registered handler gets the notice text.
 */
package com.nortetra.action.system;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.system.ISystemInfoDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.SystemInfoManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.system.SystemMessage;

public class SystemMessageAction extends AbstractMessageAction {
	private static SystemMessageAction action = new SystemMessageAction();
	private ISystemInfoDo systemInfoDoImpl;

	public static SystemMessageAction getInstance() {
		return action;
	}

	public void setSystemInfoDoImpl(ISystemInfoDo systemInfoDoImpl) {
		this.systemInfoDoImpl = systemInfoDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		String notice = ((SystemMessage) message).getNotice();
		// Both updates run before check, so the notice is kept and flagged even when no handler is
		// set and the call throws.
		SystemInfoManager.getInstance().addSystemInfo(notice);
		GameClient.getInstance().setNewMessage(true);
		check(systemInfoDoImpl).doSystemInfo(notice);
	}
}
