/*
 * Drives the shared GameClient singleton against the server that StandIn starts, one game feature
 * per test. Each test registers handlers that push into one static queue, sends requests, then
 * takes replies with next() in the order they arrive. setUp re-initialises the client under a
 * fresh MAC so server-side state such as friends, sign-ups and exchanged codes starts empty for
 * that identity. tearDown logs out any user and quits, since the client and its managers outlive
 * each test.
 */
package com.nortetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.TelephonyManager;

import com.jallatro.pay.util.HttpConnect;
import com.nortetra.action.friend.AddFriendMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.MessageNum;
import com.nortetra.message.friend.AddFriendMessage;
import com.nortetra.pojo.User;
import com.nortetra.pojo.UserServerData;
import com.nortetra.stub.StandIn;
import com.nortetra.timertask.GameTaskManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The game's calls on GameClient against the stand-in server; each handler's result is what the
 * stand-in computed from the request.
 */
@RunWith(RobolectricTestRunner.class)
public class GameClientTest {
    /**
     * The queue refuses null, so put stores this marker for a null reply and next turns it back
     * into null.
     */
    private static final Object NONE = new Object();
    /**
     * Static so method references like GameClientTest::put can reach it; setUp clears it so
     * replies from one test don't leak into the next.
     */
    private static final BlockingQueue<Object> got = new LinkedBlockingQueue<Object>();
    /**
     * Counts MACs handed out, giving "mac-gc-1", "mac-gc-2" and so on, each a new player to the
     * server.
     */
    private static int macs;
    /**
     * getInstance gives the same client in every test, so its handlers and user carry over unless
     * reset.
     */
    private final GameClient client = GameClient.getInstance();
    private Application app;
    private String url;

    @BeforeClass
    public static void server() {
        StandIn.url();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // init reads the device id through TelephonyManager, which needs this permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        url = StandIn.url() + "/game";
        got.clear();
        init(newMac());
    }

    @After
    public void tearDown() {
        if (client.getUser() != null) {
            // Logging out first tells the server this player has left before quit tears the client
            // down.
            client.loginOut();
        }
        client.quit();
    }

    private static void put(Object o) {
        got.add(o == null ? NONE : o);
    }

    @SuppressWarnings("unchecked")
    private static <T> T next() throws InterruptedException {
        // Ten seconds per reply; on timeout the assertion fails with "no reply" instead of
        // hanging.
        Object o = got.poll(10, TimeUnit.SECONDS);
        assertNotNull("no reply", o);
        return o == NONE ? null : (T) o;
    }

    private static String newMac() {
        return "mac-gc-" + ++macs;
    }

    private void init(String mac) {
        // init sets the MAC to the device id, so setInfo must come after it to replace that MAC
        // and set game 7 and app 5.
        client.init(url, app);
        client.setInfo(mac, 7, 5);
    }

    /** Logs in under the MAC, as another player when one is logged in already. */
    private User login(String mac) throws InterruptedException {
        // A previous user is logged out so the server sees the login under the new MAC as a
        // separate player.
        if (client.getUser() != null) {
            client.loginOut();
        }
        init(mac);
        client.callBack_LoginMac(GameClientTest::put);
        client.loginMac();
        return next();
    }

    @Test
    public void initTakesTheIdentityAndQuitForgetsTheFriends() {
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000042");
        // init returns the client itself, and the MAC it takes is the device id set just before.
        assertSame(client, client.init(url, app));
        assertEquals("860000000000042", client.getMAC());
        assertEquals(7, client.GAME_ID);
        assertEquals(5, client.APP_ID);
        assertSame(MessageNum.SIGN_UP, client.getMessageNum(2));
        client.setInfo("mac-set", 8, 9);
        assertEquals("mac-set", client.getMAC());
        // Setting even an empty list marks the manager initialised; quit must undo that.
        FriendsManager.getInstance().setFriends(Arrays.<User>asList());
        client.quit();
        assertFalse(FriendsManager.getInstance().isInit());
    }

    @Test
    public void accountSignUpLoginCompleteAndDetail() throws Exception {
        client.callBack_SignUp(GameClientTest::put);
        client.signUp();
        User user = next();
        // The handler gets the same object that the client keeps as its current user.
        assertSame(user, client.getUser());
        client.callBack_LoginMac(GameClientTest::put);
        client.loginMac();
        assertEquals(user.getId(), ((User) next()).getId());
        client.callBack_CompleteInfo(GameClientTest::put);
        client.completeInfo("Li", 1, 20, "li@example.com", "13800138000");
        assertEquals(true, next());
        assertTrue(client.getUser().infoIsSame("Li", 1, 20, "li@example.com", "13800138000"));
        client.callBack_GetUserDetail(GameClientTest::put);
        client.getUserDetail(user.getId());
        assertEquals("Li", ((User) next()).getNickName());
        client.getUserDetail(-1);
        // An unknown id (-1) makes the handler receive null, which comes back through the NONE
        // marker.
        assertNull(next());
        // unchanged info sends nothing: the next reply is the server time's
        client.completeInfo("Li", 1, 20, "li@example.com", "13800138000");
        client.callBack_ServerTime(GameClientTest::put);
        client.getServerTime();
        assertTrue(next() instanceof Long);
    }

    @Test
    public void loginOutReachesTheServerSoTheNextHeartbeatIsDropped() throws Exception {
        User user = login(newMac());
        client.loginOut();
        assertNull(client.getUser());
        // After loginOut both the user and the lookup for message number 1 are gone.
        assertNull(client.getMessageNum(1));
        init(newMac());
        // The client now holds a user the server has already logged out, so the first heartbeat
        // reply makes it call the dropped handler.
        client.setUser(user);
        client.callBack_Dropped(() -> put("dropped"));
        GameTaskManager.getInstance().start();
        assertEquals("dropped", next());
    }

    @Test
    public void friendsAreAskedConfirmedListedFoundSuggestedAndDeleted() throws Exception {
        String macA = newMac();
        User a = login(macA);
        User b = login(newMac());
        client.callBack_CompleteInfo(GameClientTest::put);
        client.completeInfo("B", 0, 30, "", "13900139001");
        client.callBack_AddFriend(ok -> put("add " + ok));
        // Adding yourself is refused without a request, so the first reply taken below is
        // completeInfo's true, then the add of A.
        client.addFriend(b.getId());
        client.addFriend(a.getId());
        assertEquals(true, next());
        // yourself is refused without a request: the first add reply is the second add's
        assertEquals("add true", next());
        login(macA);
        client.completeInfo("A", 0, 30, "", "13900139002");
        assertEquals(true, next());
        client.callBack_doRandomFriend(GameClientTest::put);
        client.randomFriend();
        // Whatever else the random list holds, it must not be A itself and must not be empty.
        List<Integer> others = ids(next());
        assertFalse(others.isEmpty() || others.contains(a.getId()));
        client.callBack_CityFriend(GameClientTest::put);
        client.cityFriend();
        assertEquals(Arrays.asList(b.getId()), ids(next()));
        client.callBack_FindFriend(GameClientTest::put);
        client.findFriend(b.getId());
        assertEquals("B", ((User) next()).getNickName());
        client.callBack_ConfirmAddFriend(GameClientTest::put);
        // A confirms B's earlier request, which puts B on A's friend list.
        client.confirmAddFriend(b.getId(), true);
        assertEquals(true, next());
        client.callBack_getFriendList(GameClientTest::put);
        client.getFriendList();
        assertEquals(Arrays.asList(b.getId()), ids(next()));
        client.callBack_DeleteFriend(GameClientTest::put);
        client.deleteFriend(b.getId());
        assertEquals(true, next());
        client.getFriendList();
        assertEquals(Arrays.asList(), ids(next()));
    }

    @Test
    public void theFriendListComesFromTheCacheOnceLoaded() throws Exception {
        login(newMac());
        client.callBack_getFriendList(friends -> put(Thread.currentThread()));
        client.getFriendList();
        // The first list comes back on a network thread, the second on the test thread itself,
        // because it is served from the cache without a request.
        assertFalse(Thread.currentThread() == next());
        client.getFriendList();
        assertSame(Thread.currentThread(), next());
    }

    private static List<Integer> ids(List<User> users) {
        // Keeps the users' order, so lists of ids compare with equals.
        Integer[] ids = new Integer[users.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = users.get(i).getId();
        }
        return Arrays.asList(ids);
    }

    @Test
    public void rankingsTakePointsAndShowThem() throws Exception {
        User user = login(newMac());
        client.callBack_SumitGamePoint(rank -> put("point " + rank));
        client.callBack_SubmitFJPoint(rank -> put("fj " + rank));
        // Rank 1 relies on 4000 plus this user's id beating every earlier score on the server; the
        // same holds for 900000 below.
        client.sumitCsPoint(1, 2, 3, 4000 + user.getId());
        assertEquals("fj 1", next());
        client.sumitGamePoint(900000 + user.getId());
        assertEquals("point 1", next());
        // The trailing comma stops user 1 from matching user 12.
        String mine = "\"userId\":" + user.getId() + ",";
        client.callBack_ShowRanking(GameClientTest::put);
        client.showRanking();
        assertTrue(((String) next()).contains(mine));
        client.callBack_CyberGame(GameClientTest::put);
        client.getCyberGame();
        // The cyber game list must start with this user.
        assertTrue(((String) next()).startsWith("[{" + mine));
        // No handler is set for this submit and its reply is not awaited; the rank list below
        // shows that it took effect.
        client.submitRankPoint(300, 2, 1);
        client.callBack_getRankList(GameClientTest::put);
        client.getRankList(1, 2);
        assertTrue(((String) next()).contains(mine));
    }

    @Test
    public void adsByTypeAndPushesAfterTheHeartbeatReply() throws Exception {
        User user = login(newMac());
        client.doReceiveAd(ads -> put("receive " + ads));
        client.doNotificationAd(ads -> put("notify " + ads));
        client.requestAd(1);
        // Type 1 goes to the notification handler and type 0 to the receive handler.
        assertTrue(((String) next()).matches("notify \\[\\{.*\"type\":1.*"));
        client.clickAd(1);
        client.clickAlterAd(2);
        client.requestAd(0);
        assertTrue(((String) next()).startsWith("receive [{"));
        client.doAlter((adId, content) -> put(adId + " " + content));
        client.callBack_SystemInfo(GameClientTest::put);
        String push = StandIn.url() + "/push?userId=" + user.getId();
        // The two pushes are queued on the server and reach the client only once the heartbeat
        // runs, notice before alter.
        new HttpConnect(push + "&notice=maintenance").Connect();
        new HttpConnect(push + "&adId=3&content=invite").Connect();
        GameTaskManager.getInstance().start();
        assertEquals("maintenance", next());
        assertEquals("3 invite", next());
        assertTrue(client.isNewMessage());
    }

    @Test
    public void systemTimeLogAndNetworkErrors() throws Exception {
        client.logAction("level", "2", "start");
        client.callBack_ServerTime(GameClientTest::put);
        client.getServerTime();
        // The server's time must lie within a minute of the local clock.
        assertTrue(Math.abs(System.currentTimeMillis() - (Long) next()) < 60000);
        client.doNetWorkError(GameClientTest::put);
        // Nothing listens on port 1, so the request fails and the error handler gets the failed
        // message's id, 41 for the server time request.
        client.init("http://127.0.0.1:1/game", app);
        client.getServerTime();
        assertEquals((Integer) 41, next());
    }

    @Test(expected = NoInitDoActionException.class)
    public void aReplyWithoutItsHandlerRaises() throws Exception {
        client.callBack_AddFriend(null);
        // With no add-friend handler set, even an empty reply message makes the action throw.
        AddFriendMessageAction.getInstance().doAction(new AddFriendMessage());
    }

    @Test
    public void tasksAndActivities() throws Exception {
        client.callBack_TaskList(GameClientTest::put);
        client.getTaskList(0, 0, 0);
        String tasks = next();
        // The comma after each id stops "id":1 from matching "id":10 and up.
        assertTrue(tasks.contains("\"id\":1,") && !tasks.contains("\"id\":2,"));
        client.callBack_AllActivityList(GameClientTest::put);
        client.getAllActivityList();
        assertFalse(((String) next()).contains("\"gameId\":1,"));
        client.callBack_SubmitPhoneInfo(GameClientTest::put);
        client.submitPhoneInfo("1380013");
        // The server answers false for the number "1380013".
        assertEquals(false, next());
        client.doAllActivityListNew(GameClientTest::put);
        client.getAllActivityListNew(client.getMAC(), null, 7, "2");
        assertTrue(((String) next()).contains("\"gameId\":7,"));
    }

    @Test
    public void csRivalsPvpRewardAndNianTop() throws Exception {
        User rival = login(newMac());
        client.callBack_RivalList(GameClientTest::put);
        client.getRivalList(5, 50, 700, 1, 5);
        // The first player's query registers it as a rival; its reply is only consumed.
        next();
        User user = login(newMac());
        client.getRivalList(6, 60, 710, 2, 5);
        assertTrue(((String) next()).contains("\"userId\":" + rival.getId() + ","));
        client.doCsPvpSubmit(GameClientTest::put);
        client.submitCsPvp(6, 60, 710, 2, rival.getId(), 1, 3, 1, 5);
        assertEquals(true, next());
        client.doCsReward(GameClientTest::put);
        client.csReward(3, 5);
        // The reward is paid once: 100 the first time, 0 the second.
        assertEquals((Integer) 100, next());
        client.csReward(3, 5);
        assertEquals((Integer) 0, next());
        client.doFriedNian(GameClientTest::put);
        client.getCsFriedNianTop(5, 250);
        assertTrue(((String) next()).contains("\"userId\":" + user.getId() + ","));
    }

    @Test
    public void exchangeCodesOncePerMacAndGame() throws Exception {
        client.doExchangeCode((result, reward) -> put(result + " " + reward));
        client.exchangeCode(7, "GOLD100");
        // A failed exchange has an empty reward, hence "2 " for an already used code and "1 " for
        // an unknown one; another game (8) can use the same code again.
        assertEquals("0 100 gold", next());
        client.exchangeCode(7, "GOLD100");
        assertEquals("2 ", next());
        client.exchangeCode(7, "NOSUCH");
        assertEquals("1 ", next());
        client.exchangeCode(8, "GOLD100");
        assertEquals("0 100 gold", next());
    }

    @Test
    public void sanXiaoSendsWhatTheCallerPasses() throws Exception {
        String mac = newMac();
        client.doRegularUpdateSx(GameClientTest::put);
        client.regularUpdateSx(mac, 7, "2", "5", 10, 20, new int[] {1, 2}, 3);
        assertEquals(true, next());
        client.doSmitImpInfoSx(GameClientTest::put);
        client.smitImpInfoSx(mac, 7, "2", "5", new int[] {3, 1});
        assertEquals(true, next());
        client.doGetAllInfoSx(GameClientTest::put);
        client.getAllInfoSx(mac, 7, "2", "5");
        // The sixth argument to regularUpdateSx (20) comes back as the stored gold.
        assertTrue(((String) next()).contains("\"gold\":20"));
        client.doSignUpSx(GameClientTest::put);
        client.signUpSx(client.getMAC(), 7, "2", "5", "day1");
        client.signUpSx(mac, 7, "2", "5", "day1");
        client.signUpSx(mac, 7, "2", "5", "day1");
        // All three requests go out before any reply is read; replies come in call order, and the
        // second sign-up under the same MAC and day gets false.
        assertEquals(true, next());
        assertEquals(true, next());
        assertEquals(false, next());
        client.doShareSx(GameClientTest::put);
        client.shareSx(mac, 7, "2", "5", "weibo");
        assertEquals(true, next());
    }

    @Test
    public void giftsAndUserServerData() throws Exception {
        client.doGifgFlow(GameClientTest::put);
        client.giftFlow("13800138000");
        client.giftFlow("13800138000");
        // The same phone gets the gift flow only once: true, then false.
        assertEquals(true, next());
        assertEquals(false, next());
        client.callBack_giftStage(GameClientTest::put);
        client.giftStage(2, "Li", "13800138000", "Beijing");
        client.giftStage(1);
        // The stage call with details gets true; the bare call for stage 1 gets false.
        assertEquals(true, next());
        assertEquals(false, next());
        client.callBack_getUserServerInfo(GameClientTest::put);
        client.updateUserServerInfo("lv9", "bomb:2", "c12", null);
        // The update's reply is consumed but not checked; the fetch below shows that the first and
        // third arguments were stored.
        next();
        client.getUserServerInfo();
        UserServerData data = next();
        assertEquals("lv9", data.getUserInfo());
        assertEquals("c12", data.getCheckpointInfo());
    }
}
