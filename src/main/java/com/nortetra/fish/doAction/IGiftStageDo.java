/*
 * Callback the game implements; doGiftStage takes a boolean outcome.
 */
package com.nortetra.fish.doAction;

public interface IGiftStageDo {
	void doGiftStage(boolean ok);
}
