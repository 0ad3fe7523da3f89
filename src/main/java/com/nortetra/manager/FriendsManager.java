package com.nortetra.manager;

import com.nortetra.pojo.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend list as the server last gave it. GameClient asks the server again once it is cleared.
 */
public class FriendsManager {
	private static FriendsManager manager = new FriendsManager();
	private List<User> friends = new ArrayList<User>();
	private boolean init = false;

	public static FriendsManager getInstance() {
		return manager;
	}

	public boolean isInit() {
		return init;
	}

	public void setFriends(List<User> friends) {
		this.friends = friends;
		init = true;
	}

	public List<User> getFriends() {
		return friends;
	}

	public void clear() {
		friends = new ArrayList<User>();
		init = false;
	}
}
