/*
 * Callback the game implements; doNetworkError takes an int message id.
 */
package com.nortetra.doAction.system;

public interface INetworkErrorDo {
	void doNetworkError(int messageId);
}
