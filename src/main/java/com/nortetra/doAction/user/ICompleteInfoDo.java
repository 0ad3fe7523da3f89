/*
 * Callback the game implements; doCompleteInfo takes a boolean outcome.
 */
package com.nortetra.doAction.user;

public interface ICompleteInfoDo {
	void doCompleteInfo(boolean ok);
}
