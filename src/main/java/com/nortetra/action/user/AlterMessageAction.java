/*
 * Hands the ad id and the content of an AlterMessage to the registered IAlterDo in one call.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.user.IAlterDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.AlterMessage;

public class AlterMessageAction extends AbstractMessageAction {
	private static AlterMessageAction action = new AlterMessageAction();
	private IAlterDo alterDoImpl;

	public static AlterMessageAction getInstance() {
		return action;
	}

	public void setAlterDoImpl(IAlterDo alterDoImpl) {
		this.alterDoImpl = alterDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// The cast happens before check, so a wrong message type fails with ClassCastException
		// even when no handler is set.
		AlterMessage msg = (AlterMessage) message;
		check(alterDoImpl).doAlter(msg.getAdId(), msg.getContent());
	}
}
