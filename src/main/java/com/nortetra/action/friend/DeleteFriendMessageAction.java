/*
 * Reports the result of deleting a friend. On success it first clears the FriendsManager cache, in
 * the same order as the confirm-add action.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.friend.IDeleteFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.friend.DeleteFriendMessage;

public class DeleteFriendMessageAction extends AbstractMessageAction {
	private static DeleteFriendMessageAction action = new DeleteFriendMessageAction();
	private IDeleteFriendDo deleteFriendDoImpl;

	public static DeleteFriendMessageAction getInstance() {
		return action;
	}

	public void setDeleteFriendDoImpl(IDeleteFriendDo deleteFriendDoImpl) {
		this.deleteFriendDoImpl = deleteFriendDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		boolean ok = ((DeleteFriendMessage) message).isOk();
		// the friends changed: the next getFriendList asks the server
		if (ok) {
			// Runs before check, so a successful delete still clears the cache when no handler is
			// set and the call throws.
			FriendsManager.getInstance().clear();
		}
		// The handler gets only the flag, not which friend was removed.
		check(deleteFriendDoImpl).doDeleteFriend(ok);
	}
}
