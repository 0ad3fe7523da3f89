/*
 * Callback the game implements; doTaskList takes a tasks string.
 */
package com.nortetra.doAction.task;

public interface ITaskListDo {
	void doTaskList(String tasks);
}
