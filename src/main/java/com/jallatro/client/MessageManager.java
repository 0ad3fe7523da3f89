package com.jallatro.client;

import android.content.Context;

import com.jallatro.pay.util.HttpConnect;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.pay.util.update.UpdateGame;

/**
 * Sends the game's events to the server, each with the game id, app id and signature kept by init.
 */
public class MessageManager {
    private static MessageManager instance;

    private int gameId;
    private String appId;
    private String sig;

    public static MessageManager getInstance() {
        if (instance == null) {
            instance = new MessageManager();
        }
        return instance;
    }

    public void init(Context context, int gameId, String appId, String sig) {
        this.gameId = gameId;
        this.appId = appId;
        this.sig = sig;
    }

    /**
     * GETs {server}/client/msg on a background thread; the reply is not used.
     */
    public void postMsg(String key, String value) {
        final String url = UpdateGame.SERVER + "/client/msg?gid=" + gameId + "&app=" + PubUtils.urlEncodeUTF(appId)
                + "&sig=" + PubUtils.urlEncodeUTF(sig) + "&key=" + PubUtils.urlEncodeUTF(key)
                + "&value=" + PubUtils.urlEncodeUTF(value);
        new Thread(new Runnable() {
            public void run() {
                new HttpConnect(url).Connect();
            }
        }).start();
    }
}
