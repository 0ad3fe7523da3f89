// Stand-in for the Unity engine's player: a plain view that logs what the app hands to the engine.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";

    private final Bundle settings = new Bundle();

    public UnityPlayer(Context context) {
        super(context);
    }

    /**
     * Only logs here, whereas in Unity this calls the named method on the named GameObject with
     * the string.
     */
    public static void UnitySendMessage(String object, String method, String message) {
        Log.i(TAG, object + "." + method + "(" + message + ")");
    }

    public Bundle getSettings() {
        return settings;
    }

    public void init(int glesMode, boolean trueColor) {
        Log.i(TAG, "init " + glesMode + " " + trueColor);
    }

    public View getView() {
        return this;
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void quit() {
        Log.i(TAG, "quit");
    }

    public void configurationChanged(Configuration newConfig) {
        Log.i(TAG, "configurationChanged " + newConfig.orientation);
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.i(TAG, "windowFocusChanged " + hasFocus);
    }

    /**
     * Always reports the key as handled and passes it nowhere, whereas in Unity it goes to the
     * engine.
     */
    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        Log.i(TAG, "onKeyMultiple " + keyCode + " " + repeatCount);
        return true;
    }
}
