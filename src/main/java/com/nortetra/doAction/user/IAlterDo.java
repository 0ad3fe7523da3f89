/*
 * Callback taking an int adId together with a content string.
 */
package com.nortetra.doAction.user;

public interface IAlterDo {
	void doAlter(int adId, String content);
}
