/*
 * Callback the game implements; doRivalList takes a rivals string.
 */
package com.nortetra.doAction.cs;

public interface ICsRivalListDo {
	void doRivalList(String rivals);
}
