/*
 * Callback the game implements; doCsReward takes an int reward.
 */
package com.nortetra.doAction.cs;

public interface ICsRewardDo {
	void doCsReward(int reward);
}
