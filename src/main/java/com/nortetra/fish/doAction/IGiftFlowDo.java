/*
 * Callback the game implements; doGiftFlow takes a boolean outcome.
 */
package com.nortetra.fish.doAction;

public interface IGiftFlowDo {
	void doGiftFlow(boolean ok);
}
