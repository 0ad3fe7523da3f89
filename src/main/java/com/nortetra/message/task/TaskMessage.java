/*
 * Requests a task list: decode puts gameId, mac, level, taskId and type into the map, and encode
 * reads the reply's single string into tasks, which getTasks returns.
 */
package com.nortetra.message.task;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * Asks for the tasks of a type and VIP level after a task id; the reply is JSON.
 */
public class TaskMessage extends AbstractMessage {
	private int gameId;
	private String mac;
	private int level;
	private int taskId;
	private int type;
	private String tasks;

	public TaskMessage() {
		super(50);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("gameId", gameId);
		map.put("mac", mac);
		// Every field is sent even when it was never set, so an unset int goes as 0 and an unset
		// mac as null.
		map.put("level", level);
		map.put("taskId", taskId);
		map.put("type", type);
	}

	@Override
	public void encode(IoBuffer in) {
		// tasks is null until encode runs.
		tasks = in.getString();
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getTasks() {
		return tasks;
	}
}
