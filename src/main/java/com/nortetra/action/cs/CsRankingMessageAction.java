/*
 * Hands the rival list from a CsRankingMessage to the registered ICsRivalListDo and keeps no copy
 * of it. The handler type is named differently from the message, so wire them by type.
 */
package com.nortetra.action.cs;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.cs.ICsRivalListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.cs.CsRankingMessage;

public class CsRankingMessageAction extends AbstractMessageAction {
	private static CsRankingMessageAction action = new CsRankingMessageAction();
	private ICsRivalListDo doAction;

	public static CsRankingMessageAction getInstance() {
		return action;
	}

	public void setDoAction(ICsRivalListDo doAction) {
		this.doAction = doAction;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// NoInitDoActionException reaches the caller when no handler is set.
		check(doAction).doRivalList(((CsRankingMessage) message).getRivals());
	}
}
