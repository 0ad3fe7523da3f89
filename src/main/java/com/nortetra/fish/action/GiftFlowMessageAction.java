/*
 * Singleton action for GIFT_FLOW replies. It casts the reply to GiftFlowMessage and passes the
 * reply's ok flag to the handler the game installed through setGiftFlowDoImpl.
 */
package com.nortetra.fish.action;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.fish.doAction.IGiftFlowDo;
import com.nortetra.fish.message.GiftFlowMessage;
import com.nortetra.message.AbstractMessage;

public class GiftFlowMessageAction extends AbstractMessageAction {
	private static GiftFlowMessageAction action = new GiftFlowMessageAction();
	private IGiftFlowDo giftFlowDoImpl;

	public static GiftFlowMessageAction getInstance() {
		return action;
	}

	public void setGiftFlowDoImpl(IGiftFlowDo giftFlowDoImpl) {
		this.giftFlowDoImpl = giftFlowDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// The cast holds because MessageNum pairs this action only with GiftFlowMessage. When no
		// handler is set, the NoInitDoActionException raised through check is caught and printed
		// by NewHttpClientManager.doAction.
		check(giftFlowDoImpl).doGiftFlow(((GiftFlowMessage) message).isOk());
	}
}
