/*
 * Callback the game implements; doSubmitFJPoint takes an int rank.
 */
package com.nortetra.doAction.ranking;

public interface ISubmitFJPointDo {
	void doSubmitFJPoint(int rank);
}
