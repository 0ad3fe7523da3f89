/*
 * Callback the game implements; doSumitGamePoint takes an int rank.
 */
package com.nortetra.doAction.ranking;

public interface ISumitGamePointDo {
	void doSumitGamePoint(int rank);
}
