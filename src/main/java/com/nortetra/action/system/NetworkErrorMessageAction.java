/*
 * Tells the game which request failed. Unlike the other actions, it casts nothing and passes only
 * the message id to the registered INetworkErrorDo.
 */
package com.nortetra.action.system;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.system.INetworkErrorDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

public class NetworkErrorMessageAction extends AbstractMessageAction {
	private static NetworkErrorMessageAction action = new NetworkErrorMessageAction();
	private INetworkErrorDo iNetworkErrorDoImpl;

	public static NetworkErrorMessageAction getInstance() {
		return action;
	}

	public void setiNetworkErrorDoImpl(INetworkErrorDo iNetworkErrorDoImpl) {
		this.iNetworkErrorDoImpl = iNetworkErrorDoImpl;
	}

	/**
	 * Works for any message type, since only getMessageId from AbstractMessage is used.
	 */
	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// message is the request that failed
		check(iNetworkErrorDoImpl).doNetworkError(message.getMessageId());
	}
}
