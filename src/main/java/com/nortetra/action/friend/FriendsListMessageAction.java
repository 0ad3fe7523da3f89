/*
 * Keeps FriendsManager's cache and the game's view of the friends in step. A reply carrying a list
 * replaces the cache, and the handler always receives whatever FriendsManager returns after that
 * step.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.friend.IFriendsListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.friend.FriendsListMessage;
import com.nortetra.pojo.User;

import java.util.List;

public class FriendsListMessageAction extends AbstractMessageAction {
	private static FriendsListMessageAction action = new FriendsListMessageAction();
	private IFriendsListDo friendsListDoImpl;

	public static FriendsListMessageAction getInstance() {
		return action;
	}

	public void setFriendsListDoImpl(IFriendsListDo friendsListDoImpl) {
		this.friendsListDoImpl = friendsListDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// GameClient hands in its request once the list is loaded: that carries no list, the cached one serves
		List<User> friends = ((FriendsListMessage) message).getFriends();
		// Example: an empty list is not null, so it replaces the cache and the handler gets the
		// empty list.
		if (friends != null) {
			FriendsManager.getInstance().setFriends(friends);
		}
		check(friendsListDoImpl).doFriendsList(FriendsManager.getInstance().getFriends());
	}
}
