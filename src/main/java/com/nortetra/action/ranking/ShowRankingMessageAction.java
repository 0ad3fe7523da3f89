/*
 * Passes the ranking of a ShowRankingMessage to the registered IShowRankingDo. This class keeps
 * only the handler reference.
 */
package com.nortetra.action.ranking;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.ranking.IShowRankingDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.ranking.ShowRankingMessage;

public class ShowRankingMessageAction extends AbstractMessageAction {
	private static ShowRankingMessageAction action = new ShowRankingMessageAction();
	private IShowRankingDo showRankingDoImpl;

	public static ShowRankingMessageAction getInstance() {
		return action;
	}

	public void setShowRankingDoImpl(IShowRankingDo showRankingDoImpl) {
		this.showRankingDoImpl = showRankingDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// The handler is read on each call, so replacing it through the setter affects the next
		// reply. With none set, NoInitDoActionException is thrown.
		check(showRankingDoImpl).doShowRanking(((ShowRankingMessage) message).getRanking());
	}
}
