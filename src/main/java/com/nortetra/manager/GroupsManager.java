package com.nortetra.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's groups; nothing in this client fills them yet, GameClient.quit empties them.
 */
public class GroupsManager {
	private static GroupsManager manager = new GroupsManager();
	private List<Object> groups = new ArrayList<Object>();

	public static GroupsManager getInstance() {
		return manager;
	}

	public void clear() {
		groups.clear();
	}
}
