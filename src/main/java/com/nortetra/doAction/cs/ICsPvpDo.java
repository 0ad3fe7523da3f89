/*
 * Callback the game implements; doCsPvp takes a boolean outcome.
 */
package com.nortetra.doAction.cs;

public interface ICsPvpDo {
	void doCsPvp(boolean ok);
}
