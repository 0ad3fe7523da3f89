/*
 * Passes the activity list from a holiday-activity reply to the handler the game registered. The
 * single instance is built when the class loads, and its handler field stays null until the setter
 * is called.
 */
package com.nortetra.action.activity;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.activity.GameActivityHolidayDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.activity.GameActivityHolidayMessage;

public class GameActivityHolidayMessageAction extends AbstractMessageAction {
	private static GameActivityHolidayMessageAction action = new GameActivityHolidayMessageAction();
	private GameActivityHolidayDo gameActivityHolidayDoImpl;

	public static GameActivityHolidayMessageAction getInstance() {
		return action;
	}

	public void setGameActivityHolidayDoImpl(GameActivityHolidayDo gameActivityHolidayDoImpl) {
		this.gameActivityHolidayDoImpl = gameActivityHolidayDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// check throws NoInitDoActionException when no handler is set. A message of any other type
		// fails the cast with ClassCastException.
		check(gameActivityHolidayDoImpl).doGameActivityHoliday(((GameActivityHolidayMessage) message).getActivities());
	}
}
