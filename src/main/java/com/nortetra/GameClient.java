/*
 * Acts as the single entry point that game code uses to talk to the game server over HTTP. init
 * loads the message-id table, reads the device, game and channel identifiers and the version code,
 * and keeps the server URL. Each request method builds one message object, stamps it with those
 * shared identifiers (and often the logged-in user's id), and passes it to the HTTP manager's
 * sendMsg. Each callBack_/do method only stores a handler on the matching message-action
 * singleton. init must run before any request, because httpManager stays null until then; methods
 * that read user also need setUser first, and loginOut clears the user and the message table.
 */
package com.nortetra;

import android.content.Context;
import android.os.Build;

import com.jallatro.pay.util.PubUtils;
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
import com.nortetra.action.system.NetworkErrorMessageAction;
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
import com.nortetra.activity.doAction.ActivityDao;
import com.nortetra.activity.message.ActivityMessage;
import com.nortetra.client.NewHttpClientManager;
import com.nortetra.doAction.activity.GameActivityHolidayDo;
import com.nortetra.doAction.activity.GameActivityPhoneDo;
import com.nortetra.doAction.ad.INotificactionAdDo;
import com.nortetra.doAction.ad.IReceiveAdDo;
import com.nortetra.doAction.cs.ICsFriedNianDo;
import com.nortetra.doAction.cs.ICsPvpDo;
import com.nortetra.doAction.cs.ICsRewardDo;
import com.nortetra.doAction.cs.ICsRivalListDo;
import com.nortetra.doAction.exchange.IExchangeDo;
import com.nortetra.doAction.friend.IAddFriendDo;
import com.nortetra.doAction.friend.ICityFriendDo;
import com.nortetra.doAction.friend.IConfirmAddFriendDo;
import com.nortetra.doAction.friend.IDeleteFriendDo;
import com.nortetra.doAction.friend.IFindFriendDo;
import com.nortetra.doAction.friend.IFriendsListDo;
import com.nortetra.doAction.friend.IRandomFriendDo;
import com.nortetra.doAction.newrank.IGetRankingDo;
import com.nortetra.doAction.ranking.ICyberDo;
import com.nortetra.doAction.ranking.IShowRankingDo;
import com.nortetra.doAction.ranking.ISubmitFJPointDo;
import com.nortetra.doAction.ranking.ISumitGamePointDo;
import com.nortetra.doAction.system.INetworkErrorDo;
import com.nortetra.doAction.system.IServerTimeDo;
import com.nortetra.doAction.system.ISystemInfoDo;
import com.nortetra.doAction.task.ITaskListDo;
import com.nortetra.doAction.user.IAlterDo;
import com.nortetra.doAction.user.ICompleteInfoDo;
import com.nortetra.doAction.user.IDroppedDo;
import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.doAction.user.ISignUpDo;
import com.nortetra.doAction.user.IUserDetailDo;
import com.nortetra.doAction.user.IUserServerDataDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.fish.action.GiftFlowMessageAction;
import com.nortetra.fish.action.GiftStageMessageAction;
import com.nortetra.fish.doAction.IGiftFlowDo;
import com.nortetra.fish.doAction.IGiftStageDo;
import com.nortetra.fish.message.GiftFlowMessage;
import com.nortetra.fish.message.GiftStageMessage;
import com.nortetra.manager.ChatManager;
import com.nortetra.manager.FriendsManager;
import com.nortetra.manager.GroupsManager;
import com.nortetra.manager.SystemInfoManager;
import com.nortetra.message.MessageNum;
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
import com.nortetra.message.task.TaskMessage;
import com.nortetra.message.user.CompleteInfoMessage;
import com.nortetra.message.user.LoginMACMessage;
import com.nortetra.message.user.LoginOutMessage;
import com.nortetra.message.user.SignUpMessage;
import com.nortetra.message.user.UserDetailMessage;
import com.nortetra.message.user.UserServerInfoMessage;
import com.nortetra.pojo.User;
import com.nortetra.sanxiao.action.SXGetAllInfoMessageAction;
import com.nortetra.sanxiao.action.SXRegularUpMessageAction;
import com.nortetra.sanxiao.action.SXShareInfoMsgAction;
import com.nortetra.sanxiao.action.SXSmitImpInfoMessageAction;
import com.nortetra.sanxiao.action.SxSignUpMessageAction;
import com.nortetra.sanxiao.doAction.SXGetAllInfoMessageDo;
import com.nortetra.sanxiao.doAction.SXRegularUpMessageDo;
import com.nortetra.sanxiao.doAction.SXShareDo;
import com.nortetra.sanxiao.doAction.SXSignUpDo;
import com.nortetra.sanxiao.doAction.SXSmitImpInfoMessageDo;
import com.nortetra.sanxiao.message.SXGetAllInfoMessage;
import com.nortetra.sanxiao.message.SXRegularUpMessage;
import com.nortetra.sanxiao.message.SXShareInfoMsg;
import com.nortetra.sanxiao.message.SXSignUpMessage;
import com.nortetra.sanxiao.message.SXSmitImpInfoMessage;
import com.nortetra.timertask.GameTaskManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the connection identity and session state shared by every request, so callers pass only
 * the values that change per call.
 */
public class GameClient {
	
	/**
	 * Lazily created shared instance. getInstance fills it, and init returns it.
	 */
	private static GameClient gameClient = null;
	private Context context;
	
	/**
	 * Maps each message id to its MessageNum constant. It is filled by loadMessage and emptied by
	 * loginOut.
	 */
	private Map<Integer, MessageNum> messageMap = new HashMap<Integer, MessageNum>();
	/**
	 * Logged-in user whose id many requests send. It stays null until setUser, so those requests
	 * throw NullPointerException before login.
	 */
	private User user = null;
	private NewHttpClientManager httpManager = null;
	/**
	 * Flag that only the accessor pair below reads and writes; nothing else in this class consults
	 * it.
	 */
	private boolean newMessage = false;

	private String URL = null;
	/**
	 * Device identifier sent by login, sign-up, ads, tasks, activities and gifts. The default is
	 * replaced by init with the IMEI from PubUtils, or by setInfo.
	 */
	private String MAC = "123";
	
	/**
	 * Game id stamped on most requests. It is public, so callers can change it directly after
	 * init.
	 */
	public int GAME_ID = 1;

	/**
	 * Channel id. Depending on the message, it is sent as the scene id, the channel number, or the
	 * channel string.
	 */
	public int APP_ID = 0;
	
	/**
	 * Device model taken from Build.MODEL in init; only loginMac sends it.
	 */
	private String phoneType = "";
	
	/**
	 * App version code as a string; it stays empty until init fills it.
	 */
	private String GAME_VERSION = "";

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static GameClient getInstance() {
		if (gameClient == null) {
			gameClient = new GameClient();
		}
		return gameClient;
	}
	
	/**
	 * Puts every MessageNum constant into messageMap under its own id. If two constants share an
	 * id, the later one in values() order replaces the earlier. Calling this again just rewrites
	 * the same entries.
	 */
	public void loadMessage(){
		for (MessageNum message : MessageNum.values()) {
			messageMap.put(message.getMessageId(),message);
		}
	}
	
	/**
	 * Returns null for an id with no MessageNum constant, or for any id after loginOut has cleared
	 * the map and before loadMessage runs again.
	 */
	public MessageNum getMessageNum(int messageId){
		return messageMap.get(messageId);
	}

	public User getUser() {
		return user;
	}

	/**
	 * Only the first assignment sticks while a user is present. For example, setUser(a) then
	 * setUser(b) keeps a. Only loginOut resets the field to null so that a new user can be stored.
	 */
	public void setUser(User user) {
		if (this.user == null) {
			this.user = user;
		}
	}
	/**
	 * Overrides the identity fields by hand. init overwrites all three from PubUtils, so this call
	 * only lasts if it is made after init.
	 */
	public void setInfo(String mac,int gameId,int appId){
		MAC = mac;
		GAME_ID = gameId;
		APP_ID = appId;
	}
	
	/**
	 * Prepares the client for requests. loadMessage fills the id table, the HTTP manager singleton
	 * is fetched, and the identity fields are read from the Context. It returns the static
	 * instance, so calls can be chained after getInstance().init(...).
	 */
	public GameClient init(String URL,Context context){
		//读取数据包回应类
		loadMessage();
		
		httpManager = NewHttpClientManager.getInstance();
		
		this.context = context;
		
		// Replaces any value from setInfo or the default. Any setInfo override therefore has to
		// come after this.
		MAC = PubUtils.getImei(context);
		GAME_ID = PubUtils.parseInt(PubUtils.getGameID(context));
		APP_ID = PubUtils.parseInt(PubUtils.getAppID(context));
		
		this.URL = URL;
		
		phoneType = Build.MODEL;
		
		// The version code is turned into a string once here and reused by login, sign-up,
		// ranking, activity and exchange requests.
		GAME_VERSION = String.valueOf(PubUtils.getVserionCode(context));
		
		// Writes the identifiers to standard output for debugging.
		System.out.println("我的MAC:"+MAC);
		System.out.println("我的游戏id:"+GAME_ID);
		System.out.println("我的渠道id:"+APP_ID);
		
		System.out.println("URL:"+URL);
		return gameClient;
	}
	
	/**
	 * Tears down shared state: it stops the timer tasks, empties the chat, friend, group and
	 * system-info managers, and shuts down the HTTP manager. The user field and message table are
	 * not touched here; loginOut clears them.
	 */
	public void quit() {
		
		GameTaskManager.getInstance().quit();
		
		ChatManager.getInstance().clear();
		
		FriendsManager.getInstance().clear();
		
		GroupsManager.getInstance().clear();

		SystemInfoManager.getInstance().clear();
		
		NewHttpClientManager.getInstance().shutdown();
	}

	public String getURL() {
		return URL;
	}

	public Context getContext() {
		return context;
	}
	
	public String getMAC(){
		return MAC;
	}

	public boolean isNewMessage() {
		return newMessage;
	}

	public void setNewMessage(boolean newMessage) {
		this.newMessage = newMessage;
	}
	

	/**
	 * 用户登录请求
	 */
	public void loginMac() {
		
		LoginMACMessage loginMACMessage = new LoginMACMessage();
		
		loginMACMessage.setMAC(MAC);
		loginMACMessage.setGameId(GAME_ID);
		loginMACMessage.setPhoneType(phoneType);
		loginMACMessage.setVersion(GAME_VERSION);
		
		httpManager.sendMsg(loginMACMessage);
		
	}

	/**
	 * 用户登录回调
	 * @param action
	 */
	public void callBack_LoginMac(ILoginMacDo action) {
		// The reply handling for this request goes through the LoginMACMessageAction singleton,
		// which receives the caller's handler here.
		LoginMACMessageAction.getInstance().setLoginMacDoImpl(
				action);
	}
	/**
	 * 完善用户信息请求
	 * @param nickName
	 * @param sex
	 * @param age
	 * @param email
	 * @param phone
	 */
	public void completeInfo(String nickName,int sex,int age,String email,String phone){
		
		// Sends only when the new values differ from the user's current ones, so an unchanged form
		// makes no network call. It needs user to be set.
		if(!user.infoIsSame(nickName, sex, age, email, phone)){

			CompleteInfoMessage completeInfoMessage = new CompleteInfoMessage();
			
			completeInfoMessage.setUserId(user.getId());
			completeInfoMessage.setNickName(nickName);
			// The narrowing cast keeps only the low 8 bits. For example, 1 stays 1, but 300
			// becomes 44 (300 - 256).
			completeInfoMessage.setSex((byte) sex);
			completeInfoMessage.setEmail(email);
			completeInfoMessage.setPhone(phone);
			completeInfoMessage.setAge(age);
			httpManager.sendMsg(completeInfoMessage);
			
		}
		
	}	/**
	 * 完善用户信息回调
	 * @param action
	 */
	public void callBack_CompleteInfo(ICompleteInfoDo action) {
		CompleteInfoMessageAction.getInstance().setCompleteInfoDoImpl(
				action);
	}
	
	/**
	 * 获取用户详细信息请求
	 * @param userId
	 */
	public void getUserDetail(int userId){
		
		UserDetailMessage userDetailMessage = new UserDetailMessage();
		userDetailMessage.setUserId(userId);
		httpManager.sendMsg(userDetailMessage);
	}
	/**
	 * 获取用户详细信息回调
	 * @param action
	 */
	public void callBack_GetUserDetail(IUserDetailDo action){
		UserDetailMessageAction.getInstance().setUserDetailDoImpl(action);
	}
	
	/**
	 * The logout message is built and sent while user and httpManager are still usable, and only
	 * then does quit shut the manager down. Afterwards user is set to null so a later setUser is
	 * accepted, and messageMap is emptied so getMessageNum returns null until loadMessage or init
	 * runs again.
	 */
	public void loginOut(){
		LoginOutMessage loginOutMessage = new LoginOutMessage();
		loginOutMessage.setUserId(user.getId());
		httpManager.sendMsg(loginOutMessage);
		quit();
		System.out.println("退出弱联网--");
		user = null;
		messageMap.clear();
	}
	/**
	 * 用户心跳丢失回调
	 * @param action
	 */
	public void callBack_Dropped(IDroppedDo action){
		HeartbeatMessageAction.getInstance().setDroppedDoImpl(action);
	}
	
	//好友方法Start...................
	
	/**
	 * 获取好友列表请求
	 */
	public void getFriendList(){

		// The message is built before the branch because both the network path and the local path
		// need it.
		FriendsListMessage friendsListMessage = new FriendsListMessage();
		friendsListMessage.setUserId(user.getId());
		// Until FriendsManager reports it is initialised, the list is fetched from the server.
		// After that, the action runs directly on this message with no network call.
		if(!FriendsManager.getInstance().isInit()){
			httpManager.sendMsg(friendsListMessage);
		}else{
			
			try {
				FriendsListMessageAction.getInstance().doAction(friendsListMessage);
			} catch (NoInitDoActionException e) {
				// If no friend-list handler has been registered, the exception is printed and
				// swallowed. The caller then receives no result at all.
				e.printStackTrace();
			}
			
		}
		
	}
	/**
	 * 获取好友列表回调
	 * @param action
	 */
	public void callBack_getFriendList(IFriendsListDo action) {

		FriendsListMessageAction.getInstance().setFriendsListDoImpl(
				action);
	}

	/**
	 * 添加好友请求
	 * @param friendId
	 */
	public void addFriend(int friendId){
		// Rejects adding yourself before any network call. Nothing is sent and no callback fires,
		// only a console line.
		if(friendId == user.getId()){
			System.out.println("添加失败，不能添加自己为好友");
		}else{
			AddFriendMessage addFriendMessage = new AddFriendMessage();
			addFriendMessage.setUserId(user.getId());
			addFriendMessage.setFriendId(friendId);
			httpManager.sendMsg(addFriendMessage);
		}
	}
	/**
	 * 添加好友回调
	 * @param action
	 */
	public void callBack_AddFriend(IAddFriendDo action) {

		AddFriendMessageAction.getInstance().setAddFriendDoImpl(
				action);
	}

	/**
	 * 确认添加好友请求
	 * @param friendId
	 * @param isAgree
	 */
	public void confirmAddFriend(int friendId,boolean isAgree){
		ConfirmAddFriendMessage confirmAddFriendMessage = new ConfirmAddFriendMessage();
		confirmAddFriendMessage.setFriendId(friendId);
		confirmAddFriendMessage.setUserId(user.getId());
		// The server receives the answer as a byte: 1 for agree and 0 for refuse.
		confirmAddFriendMessage.setIsAgree(isAgree ? (byte)1 : (byte)0);
		httpManager.sendMsg(confirmAddFriendMessage);
	}
	/**
	 * 确认添加好友回调
	 * @param action
	 */
	public void callBack_ConfirmAddFriend(IConfirmAddFriendDo action){
		ConfirmAddFriendMessageAction.getInstance().setConfirmAddFriendDoImpl(action);
	}

	/**
	 * 删除好友请求
	 * @param friendId
	 */
	public void deleteFriend(int friendId){
		DeleteFriendMessage deleteFriendMessage = new DeleteFriendMessage();
		deleteFriendMessage.setUserId(user.getId());
		deleteFriendMessage.setFriendId(friendId);
		httpManager.sendMsg(deleteFriendMessage);
	}
	/**
	 * 删除好友回调
	 * @param action
	 */
	public void callBack_DeleteFriend(IDeleteFriendDo action){
		DeleteFriendMessageAction.getInstance().setDeleteFriendDoImpl(action);
	}

	/**
	 * 搜索好友请求
	 * @param friendId
	 */
	public void findFriend(int friendId){
		// Sends only the searched id, without the caller's id, so it does not dereference user and
		// works before login.
		FindFriendMessage findFriendMessage = new FindFriendMessage();
		findFriendMessage.setFriendId(friendId);
		httpManager.sendMsg(findFriendMessage);
	}
	/**
	 * 搜索好友回调
	 * @param action
	 */
	public void callBack_FindFriend(IFindFriendDo action){
		FindFriendMessageAction.getInstance().setFindFriendDoImpl(action);
	}

	/**
	 * 随机搜索好友请求
	 */
	public void randomFriend(){
		RandomFriendMessage randomFriendMessage = new RandomFriendMessage();
		randomFriendMessage.setUserId(user.getId());
		// Type 0 requests random candidates. cityFriend sends the same message class with type 1.
		randomFriendMessage.setType(0);
		httpManager.sendMsg(randomFriendMessage);
	}
	/**
	 * 随机搜索好友回调
	 * @param action
	 */
	public void callBack_doRandomFriend(IRandomFriendDo action) {
		RandomFriendMessageAction.getInstance().setRandomFriendImpl(action);
	}
	/**
	 * 同城搜索请求
	 */
	public void cityFriend(){
		RandomFriendMessage randomFriendMessage = new RandomFriendMessage();
		randomFriendMessage.setUserId(user.getId());
		// Type 1 requests same-city candidates. Replies for both types go through
		// RandomFriendMessageAction, which keeps a separate handler for each through
		// setRandomFriendImpl and setCityFriendImpl.
		randomFriendMessage.setType(1);
		httpManager.sendMsg(randomFriendMessage);
	}
	/**
	 * 同城搜索回调
	 * @param action
	 */
	public void callBack_CityFriend(ICityFriendDo action){
		RandomFriendMessageAction.getInstance().setCityFriendImpl(action);
	}
	
	//好友方法End........................
	
	//排行榜方法Start...................
	
	/**
	 * 请求显示排行接口
	 */
	public void showRanking(){
		ShowRankingMessage showRankingMessage = new ShowRankingMessage();
		showRankingMessage.setGameId(GAME_ID);
		// APP_ID is sent as the scene id here, as it is in sumitGamePoint and getCyberGame.
		showRankingMessage.setSceneId(APP_ID);
		showRankingMessage.setUserId(user.getId());
		showRankingMessage.setVersion(GAME_VERSION);
		httpManager.sendMsg(showRankingMessage);
	}
	/**
	 * 显示排行接口回调
	 * @param action
	 */
	public void callBack_ShowRanking(IShowRankingDo action) {
		ShowRankingMessageAction.getInstance().setShowRankingDoImpl(
				action);
	}
	/**
	 * 游戏得分提交
	 * @param point
	 */
	public void sumitGamePoint(int point){
		// Sends a single point value with APP_ID as the scene. sumitCsPoint reuses the same
		// message class but fills b1–b3 and a caller-supplied scene instead of point.
		SumitGamePointMessage message = new SumitGamePointMessage();
		message.setUserId(user.getId());
		message.setGameId(GAME_ID);
		message.setSceneId(APP_ID);
		message.setPoint(point);
		httpManager.sendMsg(message);
	}
	/**
	 * 游戏得分提交(CS)
	 * @param b1
	 * @param b2
	 * @param b3
	 * @param sceneId
	 */
	public void sumitCsPoint(int b1,int b2,int b3,int sceneId){
		// Only the three values and the scene are set; point is not filled here, unlike in
		// sumitGamePoint.
		SumitGamePointMessage message = new SumitGamePointMessage();
		message.setUserId(user.getId());
		message.setGameId(GAME_ID);
		message.setSceneId(sceneId);
		message.setB1(b1);
		message.setB2(b2);
		message.setB3(b3);
		httpManager.sendMsg(message);
	}
	/**
	 * 提交游戏得分回调
	 * @param action
	 */
	public void callBack_SumitGamePoint(ISumitGamePointDo action) {

		SumitGamePointMessageAction.getInstance().setSumitGamePointDoImpl(
				action);
	}
	/**
	 * FJ得分提交回调
	 * @param action
	 */
	public void callBack_SubmitFJPoint(ISubmitFJPointDo action){
		// The FJ handler is registered on the same action as the game-point handler, so both kinds
		// of reply are routed by SumitGamePointMessageAction.
		SumitGamePointMessageAction.getInstance().setSubmitFJPointDoImpl(action);
	}
	
	//排行榜方法End....................
	
	
	public void doAlter(IAlterDo action) {

		// Registers a handler only; no request in this class triggers this action.
		AlterMessageAction.getInstance().setAlterDoImpl(
				action);
	}

	/***************************广告方法**********************************/
	/**
	 * 接收服务器广告回调
	 * @param action
	 */
	public void doReceiveAd(IReceiveAdDo action){
		PushAdMessageAction.getInstance().setReceiveAdDoImpl(action);
	}
	/**
	 * 接收服务器广告弹框回调 
	 * @param action
	 */
	public void doNotificationAd(INotificactionAdDo action){
		PushAdMessageAction.getInstance().setNotificactionAdDoImpl(action);
	}
	/**
	 * 发送请求广告接口
	 * @param type 广告类型
	 */
	public void requestAd(int type){
		// The ad request is keyed by device MAC and not by user, and APP_ID is sent as an int
		// channel, so it works before login.
		PushAdMessage pushAdMessage = new PushAdMessage();
		pushAdMessage.setGameId(GAME_ID);
		pushAdMessage.setMac(MAC);
		pushAdMessage.setType(type);
		pushAdMessage.setChannel(APP_ID);
		httpManager.sendMsg(pushAdMessage);
	}
	
	/**
	 * 点击广告接口(类型0)
	 * @param adId
	 */
	public void clickAd(int adId){
		// Type-0 clicks identify the device by MAC. clickAlterAd sends type 1 with the user id
		// instead, so only that variant needs a logged-in user.
		ClickAdMessage clickAdMessage = new ClickAdMessage();
		clickAdMessage.setMac(MAC);
		clickAdMessage.setAdId(adId);
		clickAdMessage.setAdType(0);
		httpManager.sendMsg(clickAdMessage);
	}
	/**
	 * 点击广告接口(类型1)
	 * @param adId
	 */
	public void clickAlterAd(int adId){
		ClickAdMessage clickAdMessage = new ClickAdMessage();
		clickAdMessage.setUserId(user.getId());
		clickAdMessage.setAdId(adId);
		clickAdMessage.setAdType(1);
		httpManager.sendMsg(clickAdMessage);
	}
	
	/**
	 * 系统公告回调
	 * @param action
	 */
	public void callBack_SystemInfo(ISystemInfoDo action){
		SystemMessageAction.getInstance().setSystemInfoDoImpl(action);
	}
	
	/**
	 * 设置网络断线回调
	 * @param action
	 */
	public void doNetWorkError(INetworkErrorDo action){
		NetworkErrorMessageAction.getInstance().setiNetworkErrorDoImpl(action);
	}
	
	/**
	 * 注册请求
	 */
	public void signUp(){
		
		// Registration uses only device and game identity, so it can run before any user exists.
		SignUpMessage signUpMessage = new SignUpMessage();
		signUpMessage.setMac(MAC);
		signUpMessage.setGameId(GAME_ID);
		signUpMessage.setVersion(GAME_VERSION);
		httpManager.sendMsg(signUpMessage);
		
	}
	
	/**
	 * 注册回调
	 * @param action
	 */
	public void callBack_SignUp(ISignUpDo action){
		SignUpMessageAction.getInstance().setSignUpDoImpl(action);
	}
	
	/**
	 * The version comes from the caller, not from GAME_VERSION, and no device or user identity is
	 * attached.
	 */
	public void logAction(String type,String version,String log){
		LogActionMessage logActionMessage = new LogActionMessage();
		logActionMessage.setType(type);
		logActionMessage.setLog(log);
		logActionMessage.setVersion(version);
		httpManager.sendMsg(logActionMessage);
	}
	
	/**
	 * 获取任务列表接口
	 */
	public void getTaskList(int vipLevel,int taskId,int type){
		// The caller's vipLevel is sent in the message's level field alongside the device and game
		// identity.
		TaskMessage taskMessage = new TaskMessage();
		taskMessage.setGameId(GAME_ID);
		taskMessage.setMac(MAC);
		taskMessage.setLevel(vipLevel);
		taskMessage.setTaskId(taskId);
		taskMessage.setType(type);
		httpManager.sendMsg(taskMessage);
	}
	
	/**
	 * 获取任务列表回调
	 * @param action
	 */
	public void callBack_TaskList(ITaskListDo action){
		TaskMessageAction.getInstance().setTaskDo(action);
	}
	
	/**
	 * 网游排行接口
	 */
	public void getCyberGame(){
		CyberMessage cyberMessage = new CyberMessage();
		cyberMessage.setGameId(GAME_ID);
		cyberMessage.setSceneId(APP_ID);
		cyberMessage.setVersion(GAME_VERSION);
		httpManager.sendMsg(cyberMessage);
	}
	/**
	 * 网游排行回调
	 * @param action
	 */
	public void callBack_CyberGame(ICyberDo action){
		CyberMessageAction.getInstance().setCyberDoImpl(action);
	}

	public void getServerTime (){
		// The request carries no fields. The reply goes to the handler registered through
		// callBack_ServerTime.
		ServerTimeMessage serverTimeMessage = new ServerTimeMessage();
		httpManager.sendMsg(serverTimeMessage);
	}
	
	public void callBack_ServerTime(IServerTimeDo action){
		ServerTimeMessageAction.getInstance().setDoImpl(action);
	}
	
	//********************获取“所有活动内容”*******************
	public void getAllActivityList(){
		GameActivityHolidayMessage message = new GameActivityHolidayMessage();
		message.setMac(MAC);
		// Unlike showRanking, the channel is sent as text here. For example, APP_ID 12 becomes
		// "12".
		message.setChannel(String.valueOf(APP_ID));
		message.setGameId(GAME_ID);
		message.setGameVersion(GAME_VERSION);
		httpManager.sendMsg(message);
	}
	
	public void callBack_AllActivityList(GameActivityHolidayDo gameActivityHolidayDo){
		GameActivityHolidayMessageAction.getInstance().setGameActivityHolidayDoImpl(gameActivityHolidayDo);
	}
	
	
	//***********************关系手机接口****************************
	/**
	 * gameId、mac、phone、channel参数设置完以后，该接口就可以使用
	 */
	public void submitPhoneInfo(String phone){
		// Needs only the fields that init sets plus the phone argument; no logged-in user is
		// required.
		GameActivityPhoneMessage message = new GameActivityPhoneMessage();
		message.setMac(MAC);
		message.setGameId(GAME_ID);
		message.setChannel(String.valueOf(APP_ID));
		message.setPhone(phone);
		httpManager.sendMsg(message);
	}
	
	public void callBack_SubmitPhoneInfo(GameActivityPhoneDo activityPhoneDo){
		GameActivityPhoneMessageAction.getInstance().setGameActivityPhoneDoImpl(activityPhoneDo);
	}
	
	
	//*****************CS***********************
	public void getRivalList(int headShot,int hitRate,int combat,int gunsId,int channelId){
		// The CS requests below all send the user id plus a caller-supplied channelId; none of
		// them use APP_ID.
		CsRankingMessage message = new CsRankingMessage();
		message.setUserId(user.getId());
		message.setHeadShot(headShot);
		message.setHitRate(hitRate);
		message.setCombat(combat);
		message.setGunsId(gunsId);
		message.setChannelId(channelId);
		httpManager.sendMsg(message);
	}
	
	public void callBack_RivalList(ICsRivalListDo doAction){
		CsRankingMessageAction.getInstance().setDoAction(doAction);
	}
	
	public void submitCsPvp(int headShot,int hitRate,int combat,int gunsId,int rivalId,int rivalPlace,int regionId,int pvpResults,int channelId){
		CsPvpMessage message = new CsPvpMessage();
		message.setUserId(user.getId());
		message.setHeadShot(headShot);
		message.setHitRate(hitRate);
		message.setCombat(combat);
		message.setGunsId(gunsId);
		message.setRivalId(rivalId);
		message.setRivalPlace(rivalPlace);
		message.setRegionId(regionId);
		message.setPvpResults(pvpResults);
		message.setChannelId(channelId);
		httpManager.sendMsg(message);
	}
	
	public void doCsPvpSubmit(ICsPvpDo doAction){
		CsPvpMessageAction.getInstance().setDoAction(doAction);
	}
	
	public void csReward(int regionId,int channelId){
		CsRewardMessage message = new CsRewardMessage();
		message.setUserId(user.getId());
		message.setRegionId(regionId);
		message.setChannelId(channelId);
		httpManager.sendMsg(message);
	}
	
	public void doCsReward(ICsRewardDo doAction){
		// This action is reached through getAction, not getInstance like the others.
		CsRewardMessageAction.getAction().setDoAction(doAction);
	}
	
	//*******************兑换码**********************
	public void exchangeCode(int gameId,String code){
		// The game id comes from the parameter and not from GAME_ID, so it can redeem codes for a
		// different game. The channel is APP_ID turned into a string.
		ExchangeMessage message = new ExchangeMessage();
        message.setCode(code);
        message.setMac(MAC);
        message.setGameId(gameId);
        message.setGameVersion(GAME_VERSION);
        message.setChannel(APP_ID+"");
		httpManager.sendMsg(message);
	}
	
	public void doExchangeCode(IExchangeDo doAction){
		ExchangeMessageAction.getInstance().setDoAction(doAction);
	}
	
	
	//***********************************************三消系列**********************************************************
	public void regularUpdateSx(String mac,int gameId,String gameVersion,String channel,int physical,int gold,int[] prop,int pebbel){
		// The SX requests take MAC, game id, version and channel as arguments instead of the
		// client's fields, so they send exactly what the caller passes. The prop array is handed
		// to the message as given.
		SXRegularUpMessage sXRegularUpMessage = new SXRegularUpMessage();

		sXRegularUpMessage.setMac(mac);
		sXRegularUpMessage.setGameId(gameId);
		sXRegularUpMessage.setGameVersion(gameVersion);
		sXRegularUpMessage.setChannel(channel);
		sXRegularUpMessage.setPhysical(physical);
		sXRegularUpMessage.setGold(gold);
		sXRegularUpMessage.setProp(prop);
		sXRegularUpMessage.setPebbel(pebbel);

		httpManager.sendMsg(sXRegularUpMessage);
	}	
	
	public void doRegularUpdateSx(SXRegularUpMessageDo sanXiaoMessageDo) {
		SXRegularUpMessageAction.getInstance().setSanXiaoMessageDaoImpl(sanXiaoMessageDo);
	}
		
	
	/**
	 * The stars array goes to the message unchanged; its length and meaning are up to the caller.
	 */
	public void smitImpInfoSx(String mac,int gameId,String gameVersion,String channel,int[] stars){
		SXSmitImpInfoMessage sXSmitImpInfoMessage = new SXSmitImpInfoMessage();

		sXSmitImpInfoMessage.setMac(mac);
		sXSmitImpInfoMessage.setGameId(gameId);
		sXSmitImpInfoMessage.setGameVersion(gameVersion);
		sXSmitImpInfoMessage.setChannel(channel);
		sXSmitImpInfoMessage.setStars(stars);

		httpManager.sendMsg(sXSmitImpInfoMessage);
	}	
	
	public void doSmitImpInfoSx(SXSmitImpInfoMessageDo sanXiaoMessageDo) {
		SXSmitImpInfoMessageAction.getInstance().setSanXiaoMessageDaoImpl(sanXiaoMessageDo);
	}

	public void getAllInfoSx(String mac,int gameId,String gameVersion,String channel){
		SXGetAllInfoMessage sXGetAllInfoMessage = new SXGetAllInfoMessage();

		sXGetAllInfoMessage.setMac(mac);
		sXGetAllInfoMessage.setGameId(gameId);
		sXGetAllInfoMessage.setGameVersion(gameVersion);
		sXGetAllInfoMessage.setChannel(channel);

		httpManager.sendMsg(sXGetAllInfoMessage);
	}
	public void doGetAllInfoSx(SXGetAllInfoMessageDo sanXiaoMessageDo) {
		SXGetAllInfoMessageAction.getInstance().setSanXiaoMessageDaoImpl(sanXiaoMessageDo);
	}


	
	public void signUpSx(String mac,int gameId,String gameVersion,String channel,String signUpFlag){
        SXSignUpMessage signUpMessage = new SXSignUpMessage();
        signUpMessage.setMac(mac);
        signUpMessage.setGameId(gameId);
        signUpMessage.setGameVersion(gameVersion);
        signUpMessage.setChannel(channel);
        signUpMessage.setSignUpFlag(signUpFlag);
        httpManager.sendMsg(signUpMessage);
	}
	public void doSignUpSx(SXSignUpDo signUpDoImpl) {
		SxSignUpMessageAction.getInstance().setSignUpDoImpl(signUpDoImpl);
	}
	
	public void shareSx(String mac,int gameId,String gameVersion,String channel,String saveFlag){
        // Builds a share message; the variable name is reused from signUpSx, but the class and the
        // saveFlag field differ.
        SXShareInfoMsg signUpMessage = new SXShareInfoMsg();
        signUpMessage.setMac(mac);
        signUpMessage.setGameId(gameId);
        signUpMessage.setGameVersion(gameVersion);
        signUpMessage.setChannel(channel);
        signUpMessage.setSaveFlag(saveFlag);
        httpManager.sendMsg(signUpMessage);
	}
	public void doShareSx(SXShareDo shareDo){
		SXShareInfoMsgAction.getInstance().setShareDoImpl(shareDo);
	}
	//*********************获取“所有活动内容”(新)*******************
	public void getAllActivityListNew(String mac,String channel,int gameId,String gameVersion){
        ActivityMessage message = new ActivityMessage();
		message.setMac(mac);
		// A null channel is sent as an empty string. The game id is also converted to text, for
		// example 5 becomes "5".
		message.setChannelId((null==channel)?"":channel);
		message.setGameId(gameId+"");
		message.setGameVersion(gameVersion);
		httpManager.sendMsg(message);
	}
	
	public void doAllActivityListNew(ActivityDao activityDao){
		ActivityMsgAction.getInstance().setActivityDao(activityDao);
	}
	
	/**
	 * Sends the user id, channel and a damage value, so it needs a logged-in user.
	 */
	public void getCsFriedNianTop(int channelId,int damage){
		FriedNianMessage message = new FriedNianMessage();
		message.setUserId(user.getId());
		message.setChannelId(channelId);
		message.setDamageValue(damage);
		httpManager.sendMsg(message);
	}
	
	public void doFriedNian(ICsFriedNianDo action){
		FriedNianMessageAction.getInstance().setDoAction(action);
	}
	
	//****************话费充值************************************************
	public void giftFlow(String mobile){
		// Identifies the device by MAC and sends only the given mobile number.
		GiftFlowMessage giftFlowMessage = new GiftFlowMessage();
		giftFlowMessage.setMac(MAC);
		giftFlowMessage.setPhone(mobile);
		httpManager.sendMsg(giftFlowMessage);
	}
	public void doGifgFlow(IGiftFlowDo action){
		GiftFlowMessageAction.getInstance().setGiftFlowDoImpl(action);
	}
	
	public void giftStage(int stage){
		// Convenience form that leaves name, phone and address null, for stages that need no
		// contact details.
		giftStage(stage,null,null,null);
	}
	
	public void giftStage(int stage,String name,String phone,String address){
		GiftStageMessage giftStageMessage = new GiftStageMessage();
		giftStageMessage.setMac(MAC);
		giftStageMessage.setStage(stage);
		giftStageMessage.setName(name);
		giftStageMessage.setPhone(phone);
		giftStageMessage.setAddress(address);
		httpManager.sendMsg(giftStageMessage);
	}
	
	public void callBack_giftStage(IGiftStageDo giftStageDo){
		GiftStageMessageAction.getInstance().setGiftStageDoImpl(giftStageDo);
	}
	
	public void getUserServerInfo(){
		// Fetch form: only MAC and GAME_ID are set. updateUserServerInfo sends the same message
		// class with the four info strings filled in as well.
		UserServerInfoMessage userServerInfoMessage = new UserServerInfoMessage();
		userServerInfoMessage.setMac(MAC);
		userServerInfoMessage.setGameId(GAME_ID);
		httpManager.sendMsg(userServerInfoMessage);
	}
	
	public void callBack_getUserServerInfo(IUserServerDataDo callBack){
		UserServerInfoMessageAction.getInstance().setCallBack(callBack);
	}
	
	/**
	 * Upload form of the same message. The four strings are passed through as the caller formats
	 * them, together with MAC and GAME_ID.
	 */
	public void updateUserServerInfo(String userInfo,String propsInfo,String checkpointInfo,String expandInfo){
		UserServerInfoMessage userServerInfoMessage = new UserServerInfoMessage();
		userServerInfoMessage.setUserInfo(userInfo);
		userServerInfoMessage.setExpandInfo(expandInfo);
		userServerInfoMessage.setCheckpointInfo(checkpointInfo);
		userServerInfoMessage.setPropsInfo(propsInfo);
		userServerInfoMessage.setMac(MAC);
		userServerInfoMessage.setGameId(GAME_ID);
		httpManager.sendMsg(userServerInfoMessage);
	}
	
	public void submitRankPoint(int point,int rankIndex,int matchType){
		// Sends the point for one ranking board, chosen by rankIndex and matchType. APP_ID is sent
		// as the channel, and the user id comes from the logged-in user.
		SubmitPointMessage submitPointMessage = new SubmitPointMessage();
		submitPointMessage.setUserId(user.getId());
		submitPointMessage.setChannleId(APP_ID);
		submitPointMessage.setGameId(GAME_ID);
		submitPointMessage.setMatchType(matchType);
		submitPointMessage.setPoint(point);
		submitPointMessage.setRankIndex(rankIndex);
		httpManager.sendMsg(submitPointMessage);
	}
	
	public void getRankList(int matchType,int rankIndex){
		// Uses the same board keys as submitRankPoint, so a list request with matching matchType
		// and rankIndex reads the board those points went to. The reply goes to the handler set
		// through callBack_getRankList.
		GetRankingMessage getRankingMessage = new GetRankingMessage();
		getRankingMessage.setUserId(user.getId());
		getRankingMessage.setChannleId(APP_ID);
		getRankingMessage.setGameId(GAME_ID);
		getRankingMessage.setRankIndex(rankIndex);
		getRankingMessage.setMatchType(matchType);
		httpManager.sendMsg(getRankingMessage);
	}
	public void callBack_getRankList(IGetRankingDo callBack){
		GetRankingMessageAction.getInstance().setCallBack(callBack);
	}
}
