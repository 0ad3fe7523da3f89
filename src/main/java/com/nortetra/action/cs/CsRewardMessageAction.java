/*
 * Passes the reward of a CsRewardMessage to the registered ICsRewardDo.
 */
package com.nortetra.action.cs;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.cs.ICsRewardDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.cs.CsRewardMessage;

public class CsRewardMessageAction extends AbstractMessageAction {
	private static CsRewardMessageAction action = new CsRewardMessageAction();
	private ICsRewardDo doAction;

	/**
	 * Unlike the sibling actions, the shared instance is reached through getAction rather than
	 * getInstance.
	 */
	public static CsRewardMessageAction getAction() {
		return action;
	}

	public void setDoAction(ICsRewardDo doAction) {
		this.doAction = doAction;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// Throws NoInitDoActionException when setDoAction has not supplied a handler.
		check(doAction).doCsReward(((CsRewardMessage) message).getReward());
	}
}
