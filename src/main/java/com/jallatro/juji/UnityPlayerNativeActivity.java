/*
 * Hosts a Unity player inside a NativeActivity, forwards each lifecycle, focus, configuration and
 * multi-key event to it, and adds payment, exit, login and package-info methods that each take a
 * String argument they never read. onCreate builds the player and then calls initPay, which fills
 * the static mContext and mHandler. exitGame and showPaySDK post their work through that handler,
 * so initPay must have run before either is called. Both use a static timestamp to drop calls that
 * come too soon after the last accepted one.
 */
package com.jallatro.juji;

import android.app.Activity;
import android.app.NativeActivity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.unity3d.player.UnityPlayer;
import com.jallatro.client.MessageManager;
import com.jallatro.pay.cmcc.Cmcc2Pay;
import com.jallatro.pay.util.CheckMd5;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.pay.util.update.UpdateGame;

public class UnityPlayerNativeActivity extends NativeActivity {
    /**
     * Time of the last accepted exit request in milliseconds; starting at 0 lets the first call
     * through.
     */
    public static long exitTime;
    /**
     * Set by initPay and shared by the static helpers and the posted runnables.
     */
    static Activity mContext = null;
    static Handler mHandler;
    /**
     * Time of the last accepted payment request, shared across instances because it is static.
     */
    private static long payTime;
    Cmcc2Pay cmcc2Pay;
    public String mUnityCallBackGameObjectMethodName;
    public String mUnityCallBackGameObjectName;
    protected UnityPlayer mUnityPlayer;
    static int payNumber = 0;
    public static String vsersion = "2.0.0";
    public static String apikey = "YOUR_API_KEY";
    UpdateGame uGame;

    /**
     * Replaces apikey with PubUtils.getBDID only when that returns non-null; otherwise the initial
     * value stays.
     */
    public static void statistics() {
        if (PubUtils.getBDID(mContext) != null) {
            apikey = PubUtils.getBDID(mContext);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go to the Unity player, and all others go to the default dispatch.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return this.mUnityPlayer.onKeyMultiple(event.getKeyCode(), event.getRepeatCount(), event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Returns 0 whether or not the request was accepted, so the result does not say if an exit
     * dialog was shown.
     */
    public int exitGame(String str) {
        // ignore repeated exit requests within two seconds
        if (System.currentTimeMillis() - exitTime >= 2000) {
            exitTime = System.currentTimeMillis();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    GameInterface.exit(mContext, new GameInterface.GameExitCallback() {
                        @Override
                        public void onCancelExit() {
                        }

                        @Override
                        public void onConfirmExit() {
                            // Runs only when the user confirms the exit; cancelling leaves the
                            // game running.
                            System.exit(0);
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    });
                }
            });
            return 0;
        }
        return 0;
    }

    public String getAppid(String str) {
        return PubUtils.getAppID(mContext);
    }

    public String getGamePackageName(String str) {
        return getPackageName();
    }

    public int getImsi(String str) {
        return PubUtils.getIMSI(this);
    }

    /**
     * Returns 0 if the package info cannot be found.
     */
    public int getVserionCode(String str) {
        PackageManager packageManager = mContext.getPackageManager();
        int i = 0;
        try {
            i = packageManager.getPackageInfo(mContext.getPackageName(), 0).versionCode;
            return i;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return i;
        }
    }

    /**
     * Returns an empty name if the package info cannot be found.
     */
    public String getVserionName(String str) {
        PackageManager packageManager = mContext.getPackageManager();
        String str2 = "";
        try {
            str2 = packageManager.getPackageInfo(mContext.getPackageName(), 0).versionName;
            return str2;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return str2;
        }
    }

    /**
     * Order matters: mContext and mHandler must be set before anything that posts through them,
     * and the login event reads mContext through getAppid.
     */
    public void initPay(Activity activity, int menuPos) {
        mContext = activity;
        mHandler = new Handler();
        this.cmcc2Pay = new Cmcc2Pay(this);
        this.uGame = new UpdateGame(this);
        statistics();
        onLoginEvent(this);
        putAppid();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Passing null keeps the native activity from taking the window surface, so the player
        // view set below does the drawing.
        getWindow().takeSurface(null);
        setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
        getWindow().setFormat(PixelFormat.RGB_565);
        this.mUnityPlayer = new UnityPlayer(this);
        if (this.mUnityPlayer.getSettings().getBoolean("hide_status_bar", true)) {
            // Full screen unless the Unity settings turn hide_status_bar off.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Falls back to mode 1 when the player settings hold no gles_mode value.
        int glesMode = this.mUnityPlayer.getSettings().getInt("gles_mode", 1);
        this.mUnityPlayer.init(glesMode, false);
        View playerView = this.mUnityPlayer.getView();
        setContentView(playerView);
        playerView.requestFocus();
        // The -1 menu position is passed on, but initPay does not read it.
        initPay(this, -1);
    }

    @Override
    protected void onDestroy() {
        this.mUnityPlayer.quit();
        super.onDestroy();
    }

    /**
     * Builds the login message from the app's signature, the game ID parsed to an int and the app
     * ID, then posts the "login_1" event; it always returns 0.
     */
    public int onLoginEvent(Context context) {
        String sig = new CheckMd5().getSignature(context);
        MessageManager.getInstance().init(context, PubUtils.parseInt(PubUtils.getGameID(context)), getAppid(""), sig);
        MessageManager.getInstance().postMsg("login_1", "");
        return 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mUnityPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mUnityPlayer.resume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.mUnityPlayer.windowFocusChanged(hasFocus);
    }

    public void putAppid() {
    }

    public int showPaySDK(String objectName, String methodName, String appid, final int rmb, final String userData) {
        try {
            long cur = System.currentTimeMillis();
            // reject payment requests made within five seconds of the last one
            if (cur - payTime <= 5000) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "亲，您的操作太频繁啦~~~", Toast.LENGTH_SHORT).show();
                    }
                });
                return 0;
            }
            payTime = cur;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The callback object and method names are kept in fields and read by the runnable when it
        // runs on the handler's thread.
        this.mUnityCallBackGameObjectName = objectName;
        this.mUnityCallBackGameObjectMethodName = methodName;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                cmcc2Pay.pay(rmb, userData, PubUtils.getAppID(mContext), "", mUnityCallBackGameObjectName, mUnityCallBackGameObjectMethodName);
            }
        });
        return 0;
    }
}
