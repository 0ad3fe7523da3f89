/*
 * Callback the game implements; doUserDetail takes a single User.
 */
package com.nortetra.doAction.user;

import com.nortetra.pojo.User;

public interface IUserDetailDo {
	void doUserDetail(User user);
}
