/*
 * Callback the game implements; doServerTime takes a long time value.
 */
package com.nortetra.doAction.system;

public interface IServerTimeDo {
	void doServerTime(long time);
}
