/*
 * Forwards the success flag of a PvP reply to the ICsPvpDo the game set. The one instance is
 * created when the class loads.
 */
package com.nortetra.action.cs;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.cs.ICsPvpDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.cs.CsPvpMessage;

public class CsPvpMessageAction extends AbstractMessageAction {
	private static CsPvpMessageAction action = new CsPvpMessageAction();
	private ICsPvpDo doAction;

	public static CsPvpMessageAction getInstance() {
		return action;
	}

	public void setDoAction(ICsPvpDo doAction) {
		this.doAction = doAction;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// Throws NoInitDoActionException if setDoAction has not been called or was given null.
		check(doAction).doCsPvp(((CsPvpMessage) message).isOk());
	}
}
