/*
 * Hands an SXRegularUpMessage's ok flag to a handler: the single instance from getInstance holds
 * the handler given to setSanXiaoMessageDaoImpl, and doAction passes it through the inherited
 * check before calling doRegularUp.
 */
package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.sanxiao.doAction.SXRegularUpMessageDo;
import com.nortetra.sanxiao.message.SXRegularUpMessage;

public class SXRegularUpMessageAction extends AbstractMessageAction {
	private static SXRegularUpMessageAction action = new SXRegularUpMessageAction();
	private SXRegularUpMessageDo sanXiaoMessageDaoImpl;

	public static SXRegularUpMessageAction getInstance() {
		return action;
	}

	public void setSanXiaoMessageDaoImpl(SXRegularUpMessageDo sanXiaoMessageDaoImpl) {
		this.sanXiaoMessageDaoImpl = sanXiaoMessageDaoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// The setter must run before the first message, or check receives a null handler.
		check(sanXiaoMessageDaoImpl).doRegularUp(((SXRegularUpMessage) message).isOk());
	}
}
