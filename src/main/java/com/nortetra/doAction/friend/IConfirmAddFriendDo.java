/*
 * Callback the game implements; doConfirmAddFriend takes a boolean outcome.
 */
package com.nortetra.doAction.friend;

public interface IConfirmAddFriendDo {
	void doConfirmAddFriend(boolean ok);
}
