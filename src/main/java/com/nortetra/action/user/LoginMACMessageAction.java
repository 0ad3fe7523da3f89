/*
 * Completes a MAC login. The returned user becomes GameClient's current user, GameTaskManager is
 * started, and then the registered handler receives the same user.
 */
package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.LoginMACMessage;
import com.nortetra.pojo.User;
import com.nortetra.timertask.GameTaskManager;

public class LoginMACMessageAction extends AbstractMessageAction {
	private static LoginMACMessageAction action = new LoginMACMessageAction();
	private ILoginMacDo loginMacDoImpl;

	public static LoginMACMessageAction getInstance() {
		return action;
	}

	public void setLoginMacDoImpl(ILoginMacDo loginMacDoImpl) {
		this.loginMacDoImpl = loginMacDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		User user = ((LoginMACMessage) message).getUser();
		// The user is set and the tasks are started before the handler runs. Both happen even when
		// check throws because no handler is set.
		GameClient.getInstance().setUser(user);
		GameTaskManager.getInstance().start();
		check(loginMacDoImpl).doLoginMac(user);
	}
}
