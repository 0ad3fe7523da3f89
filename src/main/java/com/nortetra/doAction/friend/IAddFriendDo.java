/*
 * Callback the game implements; doAddFriend takes a boolean outcome.
 */
package com.nortetra.doAction.friend;

public interface IAddFriendDo {
	void doAddFriend(boolean ok);
}
