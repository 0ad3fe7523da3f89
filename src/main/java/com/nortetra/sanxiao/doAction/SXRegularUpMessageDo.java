/*
 * Callback that receives the ok flag of an SXRegularUpMessage reply.
 */
package com.nortetra.sanxiao.doAction;

public interface SXRegularUpMessageDo {
	void doRegularUp(boolean ok);
}
