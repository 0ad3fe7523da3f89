/*
 * Reports the result of confirming a friend request. When the request succeeded, the
 * FriendsManager cache is cleared before the game's handler is called.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.friend.IConfirmAddFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.friend.ConfirmAddFriendMessage;

public class ConfirmAddFriendMessageAction extends AbstractMessageAction {
	private static ConfirmAddFriendMessageAction action = new ConfirmAddFriendMessageAction();
	private IConfirmAddFriendDo confirmAddFriendDoImpl;

	public static ConfirmAddFriendMessageAction getInstance() {
		return action;
	}

	public void setConfirmAddFriendDoImpl(IConfirmAddFriendDo confirmAddFriendDoImpl) {
		this.confirmAddFriendDoImpl = confirmAddFriendDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		boolean ok = ((ConfirmAddFriendMessage) message).isOk();
		// the friends changed: the next getFriendList asks the server
		if (ok) {
			// The cache is cleared even if the handler call below then throws
			// NoInitDoActionException.
			FriendsManager.getInstance().clear();
		}
		// ok is passed on unchanged; on false the cache is left as it was.
		check(confirmAddFriendDoImpl).doConfirmAddFriend(ok);
	}
}
