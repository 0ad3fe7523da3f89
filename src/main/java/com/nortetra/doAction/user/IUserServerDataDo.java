/*
 * Callback the game implements; doUserServerData takes one UserServerData.
 */
package com.nortetra.doAction.user;

import com.nortetra.pojo.UserServerData;

public interface IUserServerDataDo {
	void doUserServerData(UserServerData data);
}
