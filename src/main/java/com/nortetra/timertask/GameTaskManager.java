/*
 * Keeps at most one heartbeat timer running: start replaces any earlier one, and each tick sends a
 * HeartbeatMessage with the current user's id.
 */
package com.nortetra.timertask;

import com.nortetra.GameClient;
import com.nortetra.client.NewHttpClientManager;
import com.nortetra.message.user.HeartbeatMessage;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Sends the logged-in user's heartbeat at once and every 30 s, until quit.
 */
public class GameTaskManager {
	private static GameTaskManager manager = new GameTaskManager();
	private Timer timer;

	public static GameTaskManager getInstance() {
		return manager;
	}

	public synchronized void start() {
		// A cancelled Timer accepts no new tasks, so start cancels any old one and builds a fresh
		// daemon Timer.
		quit();
		timer = new Timer("heartbeat", true);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				HeartbeatMessage message = new HeartbeatMessage();
				// The user is read on every tick, so one must be set before start.
				message.setUserId(GameClient.getInstance().getUser().getId());
				NewHttpClientManager.getInstance().sendMsg(message);
			}
		}, 0, 30000);
	}

	public synchronized void quit() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
