/*
 * Callback the game implements to take an activities string.
 */
package com.nortetra.doAction.activity;

public interface GameActivityHolidayDo {
	void doGameActivityHoliday(String activities);
}
