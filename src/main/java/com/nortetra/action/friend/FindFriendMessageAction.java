/*
 * Passes the user found by a find-friend reply to the registered IFindFriendDo. Nothing is cached,
 * unlike in the friend-list action.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.friend.IFindFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.friend.FindFriendMessage;

public class FindFriendMessageAction extends AbstractMessageAction {
	private static FindFriendMessageAction action = new FindFriendMessageAction();
	private IFindFriendDo findFriendDoImpl;

	public static FindFriendMessageAction getInstance() {
		return action;
	}

	public void setFindFriendDoImpl(IFindFriendDo findFriendDoImpl) {
		this.findFriendDoImpl = findFriendDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// Whatever getUser returns, null included, is handed on unchanged. check throws
		// NoInitDoActionException first if no handler is set.
		check(findFriendDoImpl).doFindFriend(((FindFriendMessage) message).getUser());
	}
}
