/*
 * Callback the game implements; doFriedNian takes a top string.
 */
package com.nortetra.doAction.cs;

public interface ICsFriedNianDo {
	void doFriedNian(String top);
}
