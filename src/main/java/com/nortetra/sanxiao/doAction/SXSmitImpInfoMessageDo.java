/*
 * Callback given the ok flag of an SXSmitImpInfoMessage reply.
 */
package com.nortetra.sanxiao.doAction;

public interface SXSmitImpInfoMessageDo {
	void doSmitImpInfo(boolean ok);
}
