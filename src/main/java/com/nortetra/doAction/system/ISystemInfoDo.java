/*
 * Callback the game implements; doSystemInfo takes a notice string.
 */
package com.nortetra.doAction.system;

public interface ISystemInfoDo {
	void doSystemInfo(String notice);
}
