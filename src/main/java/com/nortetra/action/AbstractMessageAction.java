package com.nortetra.action;

import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * Hands a reply to the handler that the game set through GameClient.
 */
public abstract class AbstractMessageAction {
	public abstract void doAction(AbstractMessage message) throws NoInitDoActionException;

	/**
	 * Returns the handler, or throws when the game has set none.
	 */
	protected static <T> T check(T doImpl) throws NoInitDoActionException {
		if (doImpl == null) {
			throw new NoInitDoActionException();
		}
		return doImpl;
	}
}
