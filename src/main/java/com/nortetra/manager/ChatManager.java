package com.nortetra.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's chat messages; nothing in this client fills them yet, GameClient.quit empties them.
 */
public class ChatManager {
	private static ChatManager manager = new ChatManager();
	private List<Object> chats = new ArrayList<Object>();

	public static ChatManager getInstance() {
		return manager;
	}

	public void clear() {
		chats.clear();
	}
}
