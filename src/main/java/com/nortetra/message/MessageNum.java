/*
 * Maps each protocol id to the message class that reads its reply and to the action that receives
 * it. NewHttpClientManager uses an entry to pick between reusing the sent message and building a
 * fresh one with newMessage, and then to dispatch to getAction. Each id must equal the id the
 * matching class passes to its AbstractMessage constructor, or replies will not be routed back to
 * the sent object. All the ids listed are distinct, with gaps between the groups.
 */
package com.nortetra.message;

import com.nortetra.action.AbstractMessageAction;
import com.nortetra.action.activity.GameActivityHolidayMessageAction;
import com.nortetra.action.activity.GameActivityPhoneMessageAction;
import com.nortetra.action.ad.PushAdMessageAction;
import com.nortetra.action.cs.CsPvpMessageAction;
import com.nortetra.action.cs.CsRankingMessageAction;
import com.nortetra.action.cs.CsRewardMessageAction;
import com.nortetra.action.cs.FriedNianMessageAction;
import com.nortetra.action.exchange.ExchangeMessageAction;
import com.nortetra.action.friend.AddFriendMessageAction;
import com.nortetra.action.friend.ConfirmAddFriendMessageAction;
import com.nortetra.action.friend.DeleteFriendMessageAction;
import com.nortetra.action.friend.FindFriendMessageAction;
import com.nortetra.action.friend.FriendsListMessageAction;
import com.nortetra.action.friend.RandomFriendMessageAction;
import com.nortetra.action.newrank.GetRankingMessageAction;
import com.nortetra.action.ranking.CyberMessageAction;
import com.nortetra.action.ranking.ShowRankingMessageAction;
import com.nortetra.action.ranking.SumitGamePointMessageAction;
import com.nortetra.action.system.ServerTimeMessageAction;
import com.nortetra.action.system.SystemMessageAction;
import com.nortetra.action.task.TaskMessageAction;
import com.nortetra.action.user.AlterMessageAction;
import com.nortetra.action.user.CompleteInfoMessageAction;
import com.nortetra.action.user.HeartbeatMessageAction;
import com.nortetra.action.user.LoginMACMessageAction;
import com.nortetra.action.user.SignUpMessageAction;
import com.nortetra.action.user.UserDetailMessageAction;
import com.nortetra.action.user.UserServerInfoMessageAction;
import com.nortetra.activity.action.ActivityMsgAction;
import com.nortetra.activity.message.ActivityMessage;
import com.nortetra.fish.action.GiftFlowMessageAction;
import com.nortetra.fish.action.GiftStageMessageAction;
import com.nortetra.fish.message.GiftFlowMessage;
import com.nortetra.fish.message.GiftStageMessage;
import com.nortetra.message.activity.GameActivityHolidayMessage;
import com.nortetra.message.activity.GameActivityPhoneMessage;
import com.nortetra.message.ad.ClickAdMessage;
import com.nortetra.message.ad.PushAdMessage;
import com.nortetra.message.cs.CsPvpMessage;
import com.nortetra.message.cs.CsRankingMessage;
import com.nortetra.message.cs.CsRewardMessage;
import com.nortetra.message.cs.FriedNianMessage;
import com.nortetra.message.exchange.ExchangeMessage;
import com.nortetra.message.friend.AddFriendMessage;
import com.nortetra.message.friend.ConfirmAddFriendMessage;
import com.nortetra.message.friend.DeleteFriendMessage;
import com.nortetra.message.friend.FindFriendMessage;
import com.nortetra.message.friend.FriendsListMessage;
import com.nortetra.message.friend.RandomFriendMessage;
import com.nortetra.message.newrank.GetRankingMessage;
import com.nortetra.message.newrank.SubmitPointMessage;
import com.nortetra.message.ranking.CyberMessage;
import com.nortetra.message.ranking.ShowRankingMessage;
import com.nortetra.message.ranking.SumitGamePointMessage;
import com.nortetra.message.system.LogActionMessage;
import com.nortetra.message.system.ServerTimeMessage;
import com.nortetra.message.system.SystemMessage;
import com.nortetra.message.task.TaskMessage;
import com.nortetra.message.user.AlterMessage;
import com.nortetra.message.user.CompleteInfoMessage;
import com.nortetra.message.user.HeartbeatMessage;
import com.nortetra.message.user.LoginMACMessage;
import com.nortetra.message.user.LoginOutMessage;
import com.nortetra.message.user.SignUpMessage;
import com.nortetra.message.user.UserDetailMessage;
import com.nortetra.message.user.UserServerInfoMessage;
import com.nortetra.sanxiao.action.SXGetAllInfoMessageAction;
import com.nortetra.sanxiao.action.SXRegularUpMessageAction;
import com.nortetra.sanxiao.action.SXShareInfoMsgAction;
import com.nortetra.sanxiao.action.SXSmitImpInfoMessageAction;
import com.nortetra.sanxiao.action.SxSignUpMessageAction;
import com.nortetra.sanxiao.message.SXGetAllInfoMessage;
import com.nortetra.sanxiao.message.SXRegularUpMessage;
import com.nortetra.sanxiao.message.SXShareInfoMsg;
import com.nortetra.sanxiao.message.SXSignUpMessage;
import com.nortetra.sanxiao.message.SXSmitImpInfoMessage;

/**
 * Every message of the protocol: its id, its class and the action that takes its reply (none for the
 * messages that get no reply).
 */
public enum MessageNum {
	/**
	 * Example: a reply holding records of id 40 then id 41, after a HEARTBEAT (6) was sent,
	 * matches neither record to the sent message, so each record gets a new SystemMessage or
	 * ServerTimeMessage and goes to that entry's action.
	 */
	LOGIN_MAC(1, LoginMACMessage.class, LoginMACMessageAction.getInstance()),
	SIGN_UP(2, SignUpMessage.class, SignUpMessageAction.getInstance()),
	COMPLETE_INFO(3, CompleteInfoMessage.class, CompleteInfoMessageAction.getInstance()),
	USER_DETAIL(4, UserDetailMessage.class, UserDetailMessageAction.getInstance()),
	/**
	 * A null action means a record of this id is still read by encode, keeping the reply aligned,
	 * but nothing is dispatched; the same holds for CLICK_AD, LOG_ACTION and SUBMIT_POINT.
	 */
	LOGIN_OUT(5, LoginOutMessage.class, null),
	HEARTBEAT(6, HeartbeatMessage.class, HeartbeatMessageAction.getInstance()),
	ALTER(7, AlterMessage.class, AlterMessageAction.getInstance()),
	FRIENDS_LIST(10, FriendsListMessage.class, FriendsListMessageAction.getInstance()),
	ADD_FRIEND(11, AddFriendMessage.class, AddFriendMessageAction.getInstance()),
	CONFIRM_ADD_FRIEND(12, ConfirmAddFriendMessage.class, ConfirmAddFriendMessageAction.getInstance()),
	DELETE_FRIEND(13, DeleteFriendMessage.class, DeleteFriendMessageAction.getInstance()),
	FIND_FRIEND(14, FindFriendMessage.class, FindFriendMessageAction.getInstance()),
	RANDOM_FRIEND(15, RandomFriendMessage.class, RandomFriendMessageAction.getInstance()),
	SHOW_RANKING(20, ShowRankingMessage.class, ShowRankingMessageAction.getInstance()),
	SUMIT_GAME_POINT(21, SumitGamePointMessage.class, SumitGamePointMessageAction.getInstance()),
	CYBER(22, CyberMessage.class, CyberMessageAction.getInstance()),
	PUSH_AD(30, PushAdMessage.class, PushAdMessageAction.getInstance()),
	CLICK_AD(31, ClickAdMessage.class, null),
	SYSTEM(40, SystemMessage.class, SystemMessageAction.getInstance()),
	SERVER_TIME(41, ServerTimeMessage.class, ServerTimeMessageAction.getInstance()),
	LOG_ACTION(42, LogActionMessage.class, null),
	TASK(50, TaskMessage.class, TaskMessageAction.getInstance()),
	GAME_ACTIVITY_HOLIDAY(60, GameActivityHolidayMessage.class, GameActivityHolidayMessageAction.getInstance()),
	GAME_ACTIVITY_PHONE(61, GameActivityPhoneMessage.class, GameActivityPhoneMessageAction.getInstance()),
	/**
	 * ACTIVITY and GAME_ACTIVITY_HOLIDAY both read an activities string but use separate ids,
	 * classes and actions.
	 */
	ACTIVITY(62, ActivityMessage.class, ActivityMsgAction.getInstance()),
	CS_RANKING(70, CsRankingMessage.class, CsRankingMessageAction.getInstance()),
	CS_PVP(71, CsPvpMessage.class, CsPvpMessageAction.getInstance()),
	CS_REWARD(72, CsRewardMessage.class, CsRewardMessageAction.getAction()),
	FRIED_NIAN(73, FriedNianMessage.class, FriedNianMessageAction.getInstance()),
	EXCHANGE(80, ExchangeMessage.class, ExchangeMessageAction.getInstance()),
	SX_REGULAR_UP(90, SXRegularUpMessage.class, SXRegularUpMessageAction.getInstance()),
	SX_SMIT_IMP_INFO(91, SXSmitImpInfoMessage.class, SXSmitImpInfoMessageAction.getInstance()),
	SX_GET_ALL_INFO(92, SXGetAllInfoMessage.class, SXGetAllInfoMessageAction.getInstance()),
	SX_SIGN_UP(93, SXSignUpMessage.class, SxSignUpMessageAction.getInstance()),
	SX_SHARE_INFO(94, SXShareInfoMsg.class, SXShareInfoMsgAction.getInstance()),
	GIFT_FLOW(100, GiftFlowMessage.class, GiftFlowMessageAction.getInstance()),
	GIFT_STAGE(101, GiftStageMessage.class, GiftStageMessageAction.getInstance()),
	USER_SERVER_INFO(110, UserServerInfoMessage.class, UserServerInfoMessageAction.getInstance()),
	GET_RANKING(111, GetRankingMessage.class, GetRankingMessageAction.getInstance()),
	SUBMIT_POINT(112, SubmitPointMessage.class, null);

	/**
	 * The id compared against the int at the head of each reply record.
	 */
	private int messageId;
	/**
	 * Must be a concrete class whose no-argument constructor newMessage can call.
	 */
	private Class<? extends AbstractMessage> messageClass;
	/**
	 * Fetched once, when the enum class initialises, and shared by every record of this id; it may
	 * be null.
	 */
	private AbstractMessageAction action;

	MessageNum(int messageId, Class<? extends AbstractMessage> messageClass, AbstractMessageAction action) {
		this.messageId = messageId;
		this.messageClass = messageClass;
		this.action = action;
	}

	public int getMessageId() {
		return messageId;
	}

	/**
	 * May return null; callers must test for that before dispatching.
	 */
	public AbstractMessageAction getAction() {
		return action;
	}

	/**
	 * A new message of this id, for a record the server pushed.
	 */
	public AbstractMessage newMessage() {
		try {
			// Reflection needs an accessible no-argument constructor; every shown message class
			// declares a public one.
			return messageClass.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			// Failures are wrapped in an unchecked IllegalStateException. A class without a usable
			// constructor therefore fails at the first pushed record of its id, not when the enum
			// loads.
			throw new IllegalStateException(e);
		}
	}
}
