/*
 * Callback the game implements; doFriendsList takes a list of User.
 */
package com.nortetra.doAction.friend;

import com.nortetra.pojo.User;

import java.util.List;

public interface IFriendsListDo {
	void doFriendsList(List<User> friends);
}
