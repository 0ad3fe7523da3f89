/*
 * Reports the rank after a score submission to one of two handlers, chosen by whether the reply
 * carries a point. With a point it goes to the game-point handler; with a null point it goes to
 * the FJ handler. Both handlers receive getRank, never the point itself.
 */
package com.nortetra.action.ranking;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.ranking.ISubmitFJPointDo;
import com.nortetra.doAction.ranking.ISumitGamePointDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.ranking.SumitGamePointMessage;

public class SumitGamePointMessageAction extends AbstractMessageAction {
	private static SumitGamePointMessageAction action = new SumitGamePointMessageAction();
	private ISumitGamePointDo sumitGamePointDoImpl;
	private ISubmitFJPointDo submitFJPointDoImpl;

	public static SumitGamePointMessageAction getInstance() {
		return action;
	}

	public void setSumitGamePointDoImpl(ISumitGamePointDo sumitGamePointDoImpl) {
		this.sumitGamePointDoImpl = sumitGamePointDoImpl;
	}

	public void setSubmitFJPointDoImpl(ISubmitFJPointDo submitFJPointDoImpl) {
		this.submitFJPointDoImpl = submitFJPointDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		SumitGamePointMessage msg = (SumitGamePointMessage) message;
		// Example: a reply whose point is null reaches doSubmitFJPoint, and the call throws if
		// only the game-point handler is set.
		if (msg.getPoint() != null) {
			check(sumitGamePointDoImpl).doSumitGamePoint(msg.getRank());
		} else {
			check(submitFJPointDoImpl).doSubmitFJPoint(msg.getRank());
		}
	}
}
