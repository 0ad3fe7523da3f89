/*
 * Passes an SXShareInfoMsg reply's ok flag to the handler set with setShareDoImpl, on the one
 * instance getInstance returns, after the inherited check has seen the handler.
 */
package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.sanxiao.doAction.SXShareDo;
import com.nortetra.sanxiao.message.SXShareInfoMsg;

public class SXShareInfoMsgAction extends AbstractMessageAction {
	private static SXShareInfoMsgAction action = new SXShareInfoMsgAction();
	private SXShareDo shareDoImpl;

	public static SXShareInfoMsgAction getInstance() {
		return action;
	}

	public void setShareDoImpl(SXShareDo shareDoImpl) {
		this.shareDoImpl = shareDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// The cast throws ClassCastException for any other message type.
		check(shareDoImpl).doShare(((SXShareInfoMsg) message).isOk());
	}
}
