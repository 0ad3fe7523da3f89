/*
 * Forwards the ranking of a GetRankingMessage to the IGetRankingDo set through setCallBack. The
 * single instance is created when the class loads.
 */
package com.nortetra.action.newrank;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.newrank.IGetRankingDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.newrank.GetRankingMessage;

public class GetRankingMessageAction extends AbstractMessageAction {
	private static GetRankingMessageAction action = new GetRankingMessageAction();
	private IGetRankingDo callBack;

	public static GetRankingMessageAction getInstance() {
		return action;
	}

	public void setCallBack(IGetRankingDo callBack) {
		this.callBack = callBack;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// check throws NoInitDoActionException before getRanking is read when setCallBack has not
		// been called.
		check(callBack).doGetRanking(((GetRankingMessage) message).getRanking());
	}
}
