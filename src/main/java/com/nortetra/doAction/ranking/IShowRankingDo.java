/*
 * Callback the game implements; doShowRanking takes a ranking string.
 */
package com.nortetra.doAction.ranking;

public interface IShowRankingDo {
	void doShowRanking(String ranking);
}
