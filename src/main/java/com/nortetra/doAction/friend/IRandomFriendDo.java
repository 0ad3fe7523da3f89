/*
 * Callback the game implements; doRandomFriend takes a list of User.
 */
package com.nortetra.doAction.friend;

import com.nortetra.pojo.User;

import java.util.List;

public interface IRandomFriendDo {
	void doRandomFriend(List<User> users);
}
