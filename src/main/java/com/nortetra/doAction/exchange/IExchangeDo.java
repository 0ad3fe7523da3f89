/*
 * Callback taking an int result together with a reward string.
 */
package com.nortetra.doAction.exchange;

public interface IExchangeDo {
	void doExchange(int result, String reward);
}
