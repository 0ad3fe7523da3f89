/*
 * Routes a pushed-ad reply to one of two handlers by its type: type 0 goes to the receive handler,
 * and any other value goes to the notification handler. Each handler is set separately, and only
 * the one the type picks must be present.
 */
package com.nortetra.action.ad;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.ad.INotificactionAdDo;
import com.nortetra.doAction.ad.IReceiveAdDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.ad.PushAdMessage;

public class PushAdMessageAction extends AbstractMessageAction {
	private static PushAdMessageAction action = new PushAdMessageAction();
	private IReceiveAdDo receiveAdDoImpl;
	private INotificactionAdDo notificactionAdDoImpl;

	public static PushAdMessageAction getInstance() {
		return action;
	}

	public void setReceiveAdDoImpl(IReceiveAdDo receiveAdDoImpl) {
		this.receiveAdDoImpl = receiveAdDoImpl;
	}

	public void setNotificactionAdDoImpl(INotificactionAdDo notificactionAdDoImpl) {
		this.notificactionAdDoImpl = notificactionAdDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		PushAdMessage msg = (PushAdMessage) message;
		// Example: type 2 takes the else branch, so an unset notification handler throws even when
		// the receive handler is set.
		if (msg.getType() == 0) {
			check(receiveAdDoImpl).doReceiveAd(msg.getAds());
		} else {
			check(notificactionAdDoImpl).doNotificactionAd(msg.getAds());
		}
	}
}
