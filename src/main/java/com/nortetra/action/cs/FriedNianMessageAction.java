/*
 * Forwards the top list of a FriedNianMessage to the registered ICsFriedNianDo. The class holds no
 * state beyond that handler reference.
 */
package com.nortetra.action.cs;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.cs.ICsFriedNianDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.cs.FriedNianMessage;

public class FriedNianMessageAction extends AbstractMessageAction {
	private static FriedNianMessageAction action = new FriedNianMessageAction();
	private ICsFriedNianDo doAction;

	public static FriedNianMessageAction getInstance() {
		return action;
	}

	public void setDoAction(ICsFriedNianDo doAction) {
		this.doAction = doAction;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// check runs before the cast, so a missing handler throws NoInitDoActionException even for
		// a message of the wrong type.
		check(doAction).doFriedNian(((FriedNianMessage) message).getTop());
	}
}
