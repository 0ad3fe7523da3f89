/*
 * Process-wide singleton list of notice strings, appended in arrival order, duplicates kept, and
 * emptied by clear.
 */
package com.nortetra.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * The system notices the server pushed.
 */
public class SystemInfoManager {
	private static SystemInfoManager manager = new SystemInfoManager();
	private List<String> systemInfos = new ArrayList<String>();

	public static SystemInfoManager getInstance() {
		return manager;
	}

	public void addSystemInfo(String notice) {
		systemInfos.add(notice);
	}

	public void clear() {
		systemInfos.clear();
	}
}
