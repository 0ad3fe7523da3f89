/*
 * Callback the game implements; doDropped takes no arguments at all.
 */
package com.nortetra.doAction.user;

public interface IDroppedDo {
	void doDropped();
}
