/*
 * Callback the game implements; doCyber takes a ranking string.
 */
package com.nortetra.doAction.ranking;

public interface ICyberDo {
	void doCyber(String ranking);
}
