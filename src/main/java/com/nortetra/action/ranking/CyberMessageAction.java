/*
 * Hands the ranking carried by a CyberMessage to the registered ICyberDo, unchanged and uncached.
 */
package com.nortetra.action.ranking;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.ranking.ICyberDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.ranking.CyberMessage;

public class CyberMessageAction extends AbstractMessageAction {
	private static CyberMessageAction action = new CyberMessageAction();
	private ICyberDo cyberDoImpl;

	public static CyberMessageAction getInstance() {
		return action;
	}

	public void setCyberDoImpl(ICyberDo cyberDoImpl) {
		this.cyberDoImpl = cyberDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// This action and the show-ranking action both read getRanking, but each has its own
		// message type and handler, so each needs its own setter call.
		check(cyberDoImpl).doCyber(((CyberMessage) message).getRanking());
	}
}
