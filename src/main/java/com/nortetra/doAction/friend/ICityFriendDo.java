/*
 * Callback the game implements; doCityFriend takes a list of User.
 */
package com.nortetra.doAction.friend;

import com.nortetra.pojo.User;

import java.util.List;

public interface ICityFriendDo {
	void doCityFriend(List<User> users);
}
