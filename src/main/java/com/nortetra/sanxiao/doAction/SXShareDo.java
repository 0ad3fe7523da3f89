/*
 * Callback given the ok flag of an SXShareInfoMsg reply.
 */
package com.nortetra.sanxiao.doAction;

public interface SXShareDo {
	void doShare(boolean ok);
}
