/*
 * Callback the game implements; doReceiveAd takes an ads string.
 */
package com.nortetra.doAction.ad;

public interface IReceiveAdDo {
	void doReceiveAd(String ads);
}
