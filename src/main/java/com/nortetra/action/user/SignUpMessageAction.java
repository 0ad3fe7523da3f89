/*
 * After sign-up, stores the returned user as GameClient's current user and then passes the same
 * user to the registered ISignUpDo.
 */
package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.user.ISignUpDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.SignUpMessage;
import com.nortetra.pojo.User;

public class SignUpMessageAction extends AbstractMessageAction {
	private static SignUpMessageAction action = new SignUpMessageAction();
	private ISignUpDo signUpDoImpl;

	public static SignUpMessageAction getInstance() {
		return action;
	}

	public void setSignUpDoImpl(ISignUpDo signUpDoImpl) {
		this.signUpDoImpl = signUpDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		User user = ((SignUpMessage) message).getUser();
		// Unlike the MAC login, sign-up does not start GameTaskManager. The user is stored even if
		// check then throws.
		GameClient.getInstance().setUser(user);
		check(signUpDoImpl).doSignUp(user);
	}
}
