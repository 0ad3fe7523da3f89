/*
 * Callback the game implements; doSignUp takes a single User.
 */
package com.nortetra.doAction.user;

import com.nortetra.pojo.User;

public interface ISignUpDo {
	void doSignUp(User user);
}
