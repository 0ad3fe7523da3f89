/*
 * Forwards the success flag of an add-friend reply to the registered IAddFriendDo. Unlike the
 * confirm and delete actions, it leaves the FriendsManager cache untouched.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.friend.IAddFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.friend.AddFriendMessage;

public class AddFriendMessageAction extends AbstractMessageAction {
	private static AddFriendMessageAction action = new AddFriendMessageAction();
	private IAddFriendDo addFriendDoImpl;

	public static AddFriendMessageAction getInstance() {
		return action;
	}

	public void setAddFriendDoImpl(IAddFriendDo addFriendDoImpl) {
		this.addFriendDoImpl = addFriendDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// Throws NoInitDoActionException when no handler has been set.
		check(addFriendDoImpl).doAddFriend(((AddFriendMessage) message).isOk());
	}
}
