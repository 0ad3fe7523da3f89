/*
 * Reacts to a heartbeat reply only when the server reports the user offline, calling the
 * registered IDroppedDo with no arguments.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.user.IDroppedDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.HeartbeatMessage;

public class HeartbeatMessageAction extends AbstractMessageAction {
	private static HeartbeatMessageAction action = new HeartbeatMessageAction();
	private IDroppedDo droppedDoImpl;

	public static HeartbeatMessageAction getInstance() {
		return action;
	}

	public void setDroppedDoImpl(IDroppedDo droppedDoImpl) {
		this.droppedDoImpl = droppedDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// An online reply returns without calling check, so a missing handler goes unnoticed until
		// a drop is reported.
		if (!((HeartbeatMessage) message).isOnline()) {
			check(droppedDoImpl).doDropped();
		}
	}
}
