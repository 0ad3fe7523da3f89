/*
 * Callback the game implements; doDeleteFriend takes a boolean outcome.
 */
package com.nortetra.doAction.friend;

public interface IDeleteFriendDo {
	void doDeleteFriend(boolean ok);
}
