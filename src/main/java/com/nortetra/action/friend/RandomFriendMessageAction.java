/*
 * Sends a list of suggested users to one of two handlers picked by the reply's type: type 1 goes
 * to the city handler, and every other value goes to the random handler. Each handler has its own
 * setter, and only the chosen one must be set.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.friend.ICityFriendDo;
import com.nortetra.doAction.friend.IRandomFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.friend.RandomFriendMessage;
import com.nortetra.pojo.User;

import java.util.List;

public class RandomFriendMessageAction extends AbstractMessageAction {
	private static RandomFriendMessageAction action = new RandomFriendMessageAction();
	private IRandomFriendDo randomFriendImpl;
	private ICityFriendDo cityFriendImpl;

	public static RandomFriendMessageAction getInstance() {
		return action;
	}

	public void setRandomFriendImpl(IRandomFriendDo randomFriendImpl) {
		this.randomFriendImpl = randomFriendImpl;
	}

	public void setCityFriendImpl(ICityFriendDo cityFriendImpl) {
		this.cityFriendImpl = cityFriendImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		RandomFriendMessage msg = (RandomFriendMessage) message;
		// Example: type 0 and type 2 both reach the random handler, and a missing random handler
		// throws NoInitDoActionException even if the city one is set.
		if (msg.getType() == 1) {
			check(cityFriendImpl).doCityFriend(msg.getUsers());
		} else {
			check(randomFriendImpl).doRandomFriend(msg.getUsers());
		}
	}
}
