/*
 * Callback the game implements; doFindFriend takes a single User.
 */
package com.nortetra.doAction.friend;

import com.nortetra.pojo.User;

public interface IFindFriendDo {
	void doFindFriend(User user);
}
