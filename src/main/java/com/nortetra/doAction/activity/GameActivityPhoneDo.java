/*
 * Callback the game implements; doGameActivityPhone takes a boolean outcome.
 */
package com.nortetra.doAction.activity;

public interface GameActivityPhoneDo {
	void doGameActivityPhone(boolean ok);
}
