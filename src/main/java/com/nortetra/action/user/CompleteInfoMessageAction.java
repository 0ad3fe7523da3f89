/*
 * Reports the result of completing the user's profile. On success it first copies nickname, sex,
 * age, email and phone from the reply into GameClient's current user, and then it passes the flag
 * to the handler.
 */
package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.user.ICompleteInfoDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.CompleteInfoMessage;

public class CompleteInfoMessageAction extends AbstractMessageAction {
	private static CompleteInfoMessageAction action = new CompleteInfoMessageAction();
	private ICompleteInfoDo completeInfoDoImpl;

	public static CompleteInfoMessageAction getInstance() {
		return action;
	}

	public void setCompleteInfoDoImpl(ICompleteInfoDo completeInfoDoImpl) {
		this.completeInfoDoImpl = completeInfoDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		CompleteInfoMessage msg = (CompleteInfoMessage) message;
		// On failure the user object is left alone. On success getUser must return a user, such as
		// the one set by the login or sign-up action.
		if (msg.isOk()) {
			GameClient.getInstance().getUser().setInfo(msg.getNickName(), msg.getSex(), msg.getAge(), msg.getEmail(),
					msg.getPhone());
		}
		check(completeInfoDoImpl).doCompleteInfo(msg.isOk());
	}
}
