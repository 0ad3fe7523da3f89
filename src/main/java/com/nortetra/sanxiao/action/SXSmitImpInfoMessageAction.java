/*
 * Delivers an SXSmitImpInfoMessage reply's ok flag to a handler: getInstance returns the instance
 * made at class load, setSanXiaoMessageDaoImpl stores the handler, and doAction calls
 * doSmitImpInfo on what check returns.
 */
package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.sanxiao.doAction.SXSmitImpInfoMessageDo;
import com.nortetra.sanxiao.message.SXSmitImpInfoMessage;

public class SXSmitImpInfoMessageAction extends AbstractMessageAction {
	private static SXSmitImpInfoMessageAction action = new SXSmitImpInfoMessageAction();
	private SXSmitImpInfoMessageDo sanXiaoMessageDaoImpl;

	public static SXSmitImpInfoMessageAction getInstance() {
		return action;
	}

	public void setSanXiaoMessageDaoImpl(SXSmitImpInfoMessageDo sanXiaoMessageDaoImpl) {
		// A second call replaces the handler, and every later message goes to the new one.
		this.sanXiaoMessageDaoImpl = sanXiaoMessageDaoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		check(sanXiaoMessageDaoImpl).doSmitImpInfo(((SXSmitImpInfoMessage) message).isOk());
	}
}
