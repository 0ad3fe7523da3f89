/*
 * Callback the game implements; doLoginMac takes a single User.
 */
package com.nortetra.doAction.user;

import com.nortetra.pojo.User;

public interface ILoginMacDo {
	void doLoginMac(User user);
}
