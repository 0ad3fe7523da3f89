/*
 * Receives the activities text that ActivityMsgAction reads from each ActivityMessage.
 */
package com.nortetra.activity.doAction;

public interface ActivityDao {
	void doActivity(String activities);
}
