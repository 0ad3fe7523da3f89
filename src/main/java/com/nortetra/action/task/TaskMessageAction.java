/*
 * Passes the task list from a TaskMessage to the ITaskListDo set through setTaskDo. The list is
 * not kept here.
 */
package com.nortetra.action.task;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.task.ITaskListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.task.TaskMessage;

public class TaskMessageAction extends AbstractMessageAction {
	private static TaskMessageAction action = new TaskMessageAction();
	private ITaskListDo taskDo;

	public static TaskMessageAction getInstance() {
		return action;
	}

	public void setTaskDo(ITaskListDo taskDo) {
		this.taskDo = taskDo;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// check throws NoInitDoActionException if setTaskDo has not been called, and a message
		// that is not a TaskMessage fails the cast.
		check(taskDo).doTaskList(((TaskMessage) message).getTasks());
	}
}
