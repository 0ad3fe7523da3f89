/*
 * Forwards the time in a ServerTimeMessage to the registered IServerTimeDo. The value is not
 * stored here; each reply's time goes straight to the handler.
 */
package com.nortetra.action.system;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.system.IServerTimeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.system.ServerTimeMessage;

public class ServerTimeMessageAction extends AbstractMessageAction {
	private static ServerTimeMessageAction action = new ServerTimeMessageAction();
	private IServerTimeDo doImpl;

	public static ServerTimeMessageAction getInstance() {
		return action;
	}

	public void setDoImpl(IServerTimeDo doImpl) {
		this.doImpl = doImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// Without a handler, check throws NoInitDoActionException and the time is dropped.
		check(doImpl).doServerTime(((ServerTimeMessage) message).getTime());
	}
}
