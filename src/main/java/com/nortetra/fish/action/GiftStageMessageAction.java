/*
 * Singleton action for GIFT_STAGE replies. It casts the reply to GiftStageMessage and passes the
 * reply's ok flag to the handler the game installed through setGiftStageDoImpl.
 */
package com.nortetra.fish.action;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.fish.doAction.IGiftStageDo;
import com.nortetra.fish.message.GiftStageMessage;
import com.nortetra.message.AbstractMessage;

public class GiftStageMessageAction extends AbstractMessageAction {
	private static GiftStageMessageAction action = new GiftStageMessageAction();
	private IGiftStageDo giftStageDoImpl;

	public static GiftStageMessageAction getInstance() {
		return action;
	}

	public void setGiftStageDoImpl(IGiftStageDo giftStageDoImpl) {
		this.giftStageDoImpl = giftStageDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// The cast holds because MessageNum pairs this action only with GiftStageMessage. When no
		// handler is set, the NoInitDoActionException raised through check is caught and printed
		// by NewHttpClientManager.doAction.
		check(giftStageDoImpl).doGiftStage(((GiftStageMessage) message).isOk());
	}
}
