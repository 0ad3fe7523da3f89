/*
 * Callback the game implements; doGetRanking takes a ranking string.
 */
package com.nortetra.doAction.newrank;

public interface IGetRankingDo {
	void doGetRanking(String ranking);
}
