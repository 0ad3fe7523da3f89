/*
 * Hands both the result and the reward of an exchange reply to the registered IExchangeDo in one
 * call, so the handler sees them together.
 */
package com.nortetra.action.exchange;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.exchange.IExchangeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.exchange.ExchangeMessage;

public class ExchangeMessageAction extends AbstractMessageAction {
	private static ExchangeMessageAction action = new ExchangeMessageAction();
	private IExchangeDo doAction;

	public static ExchangeMessageAction getInstance() {
		return action;
	}

	public void setDoAction(IExchangeDo doAction) {
		this.doAction = doAction;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// The cast happens before check, so a wrong message type fails with ClassCastException
		// even when no handler is set.
		ExchangeMessage msg = (ExchangeMessage) message;
		check(doAction).doExchange(msg.getResult(), msg.getReward());
	}
}
