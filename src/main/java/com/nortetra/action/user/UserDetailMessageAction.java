/*
 * Passes the user from a UserDetailMessage to the registered IUserDetailDo without storing it, so
 * it does not replace GameClient's current user.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.user.IUserDetailDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.UserDetailMessage;

public class UserDetailMessageAction extends AbstractMessageAction {
	private static UserDetailMessageAction action = new UserDetailMessageAction();
	private IUserDetailDo userDetailDoImpl;

	public static UserDetailMessageAction getInstance() {
		return action;
	}

	public void setUserDetailDoImpl(IUserDetailDo userDetailDoImpl) {
		this.userDetailDoImpl = userDetailDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// check throws NoInitDoActionException before getUser is read if no handler is set.
		check(userDetailDoImpl).doUserDetail(((UserDetailMessage) message).getUser());
	}
}
