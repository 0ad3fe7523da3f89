/*
 * Callback the game implements; doNotificactionAd takes an ads string.
 */
package com.nortetra.doAction.ad;

public interface INotificactionAdDo {
	void doNotificactionAd(String ads);
}
