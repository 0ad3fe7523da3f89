/*
 * Routes an SXGetAllInfoMessage reply to a handler: getInstance returns the one instance made when
 * the class loads, setSanXiaoMessageDaoImpl wires the handler, and doAction gives the handler to
 * the inherited check before calling doGetAllInfo with the message's info string.
 */
package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.sanxiao.doAction.SXGetAllInfoMessageDo;
import com.nortetra.sanxiao.message.SXGetAllInfoMessage;

public class SXGetAllInfoMessageAction extends AbstractMessageAction {
	private static SXGetAllInfoMessageAction action = new SXGetAllInfoMessageAction();
	private SXGetAllInfoMessageDo sanXiaoMessageDaoImpl;

	public static SXGetAllInfoMessageAction getInstance() {
		return action;
	}

	public void setSanXiaoMessageDaoImpl(SXGetAllInfoMessageDo sanXiaoMessageDaoImpl) {
		this.sanXiaoMessageDaoImpl = sanXiaoMessageDaoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// Passing any other message type throws ClassCastException at this cast.
		check(sanXiaoMessageDaoImpl).doGetAllInfo(((SXGetAllInfoMessage) message).getInfo());
	}
}
