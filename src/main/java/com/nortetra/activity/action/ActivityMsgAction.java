/*
 * Forwards the activities of an ActivityMessage to the registered ActivityDao as the single String
 * that doActivity takes.
 */
package com.nortetra.activity.action;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.activity.doAction.ActivityDao;
import com.nortetra.activity.message.ActivityMessage;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

public class ActivityMsgAction extends AbstractMessageAction {
	private static ActivityMsgAction action = new ActivityMsgAction();
	private ActivityDao activityDao;

	public static ActivityMsgAction getInstance() {
		return action;
	}

	public void setActivityDao(ActivityDao activityDao) {
		this.activityDao = activityDao;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// Throws NoInitDoActionException when setActivityDao has not supplied an ActivityDao.
		check(activityDao).doActivity(((ActivityMessage) message).getActivities());
	}
}
