package com.jallatro.pay.util.update;

/**
 * Handed in by the game through UpdateGame.setShowUpgrade; called when the server offers a new version.
 */
public interface IShowUpgrade {
	void showUpgrade(boolean up, String url, String type, String title, String items, String apkName);
}
