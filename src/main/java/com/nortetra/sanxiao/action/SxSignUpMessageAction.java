/*
 * Passes an SXSignUpMessage reply's ok flag to the handler set with setSignUpDoImpl, on the single
 * instance from getInstance, after the inherited check has seen the handler.
 */
package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.sanxiao.doAction.SXSignUpDo;
import com.nortetra.sanxiao.message.SXSignUpMessage;

public class SxSignUpMessageAction extends AbstractMessageAction {
	private static SxSignUpMessageAction action = new SxSignUpMessageAction();
	private SXSignUpDo signUpDoImpl;

	public static SxSignUpMessageAction getInstance() {
		return action;
	}

	public void setSignUpDoImpl(SXSignUpDo signUpDoImpl) {
		this.signUpDoImpl = signUpDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// ok is false if encode never ran on the message.
		check(signUpDoImpl).doSignUp(((SXSignUpMessage) message).isOk());
	}
}
