/*
 * Forwards the success flag of a phone-activity reply to the registered GameActivityPhoneDo. The
 * single instance comes from getInstance, and calling the setter again swaps the handler.
 */
package com.nortetra.action.activity;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.doAction.activity.GameActivityPhoneDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.activity.GameActivityPhoneMessage;

public class GameActivityPhoneMessageAction extends AbstractMessageAction {
	private static GameActivityPhoneMessageAction action = new GameActivityPhoneMessageAction();
	private GameActivityPhoneDo gameActivityPhoneDoImpl;

	public static GameActivityPhoneMessageAction getInstance() {
		return action;
	}

	public void setGameActivityPhoneDoImpl(GameActivityPhoneDo gameActivityPhoneDoImpl) {
		this.gameActivityPhoneDoImpl = gameActivityPhoneDoImpl;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		// With no handler set, check throws NoInitDoActionException before the reply is read.
		check(gameActivityPhoneDoImpl).doGameActivityPhone(((GameActivityPhoneMessage) message).isOk());
	}
}
