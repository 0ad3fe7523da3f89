/*
 * Starts the activity against a live server, waits for the charge check to finish, then drives
 * GameClient through sign-up, login, friends, server time, points, ranking and user data. Each
 * handler prints its result and enqueues it, and each request is followed by next(), so requests
 * go out one at a time.
 */
package com.jallatro.juji;

import com.jallatro.pay.util.update.UpdateGame;
import com.nortetra.GameClient;

import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * README command 3: starts the app against the server that -Djallatro.server names, then does what
 * the game's scripts do with the network client, printing every reply. No test pattern matches it.
 */
public class AppLauncher extends AppCase {
    /**
     * Handlers fill this from the client's threads and next() drains it on the test thread, so a
     * blocking queue hands replies across.
     */
    private final BlockingQueue<String> replies = new LinkedBlockingQueue<String>();

    private void reply(String text) {
        System.out.println("reply: " + text);
        replies.add(text);
    }

    private void next() throws InterruptedException {
        // Takes any reply, not one tied to the last request, so a network error counts as well and
        // the sequence moves on.
        if (replies.poll(15, TimeUnit.SECONDS) == null) {
            throw new AssertionError("no reply from " + UpdateGame.SERVER);
        }
    }

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        UnityPlayerNativeActivity activity = start().get();
        // Waits until the charges no longer begin with -1 and a Connect_response line is logged,
        // so the charge check is done before the client starts.
        await(() -> !UpdateGame.getPayCharge().startsWith("-1") && !ShadowLog.getLogsForTag("Connect_response").isEmpty());
        System.out.println("charges: " + UpdateGame.getPayCharge());

        GameClient client = GameClient.getInstance().init(UpdateGame.SERVER + "/game", activity);
        client.doNetWorkError(id -> reply("network error on message " + id));
        client.callBack_SignUp(user -> reply("signed up: user " + user.getId() + " " + user.getNickName()));
        client.callBack_LoginMac(user -> reply("logged in: user " + user.getId()));
        client.callBack_getFriendList(friends -> reply("friends: " + friends.size()));
        client.callBack_ServerTime(time -> reply("server time: " + new Date(time)));
        client.callBack_SumitGamePoint(rank -> reply("point submitted, rank " + rank));
        client.callBack_ShowRanking(ranking -> reply("ranking: " + ranking));
        client.callBack_getUserServerInfo(data -> reply("user server data: " + data));
        client.signUp();
        next();
        client.loginMac();
        next();
        client.getFriendList();
        next();
        client.getServerTime();
        next();
        client.sumitGamePoint(1200);
        next();
        client.showRanking();
        next();
        client.updateUserServerInfo("level=3", "gold=120", "stage=7", "");
        next();
        client.getUserServerInfo();
        next();
        client.quit();
    }
}
