/*
 * Callback that receives the info string from an SXGetAllInfoMessage reply.
 */
package com.nortetra.sanxiao.doAction;

public interface SXGetAllInfoMessageDo {
	void doGetAllInfo(String info);
}
