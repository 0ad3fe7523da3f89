/*
 * Starts UnityPlayerNativeActivity under Robolectric and checks what it does for the game: showing
 * the player, starting billing, posting a signed login, passing pay results and lifecycle calls to
 * Unity, refusing repeats that come too fast, and answering the scripts' info queries. Checks read
 * the tagged log lines that the billing and player classes write.
 */
package com.jallatro.juji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import cn.cmgame.billing.api.GameInterface;

import com.nortetra.stub.StandIn;
import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class UnityPlayerNativeActivityTest extends AppCase {
    static {
        // Touching StandIn first starts its server and sets the server property before any app
        // class reads it.
        StandIn.url();
    }

    @Test
    public void startShowsPlayerInitsBillingAndPostsSignedLogin() throws Exception {
        List<String> events = StandIn.SERVER.events;
        // Events already recorded by earlier tests are skipped by taking the count before start
        // and reading from that index.
        int n = events.size();
        // Cleared first, so the next assertion proves that start sets the key rather than a
        // leftover value.
        UnityPlayerNativeActivity.apikey = null;
        UnityPlayerNativeActivity a = start().get();
        assertTrue(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
        assertTrue(log("GameInterface").contains("initializeApp com.jallatro.juji"));
        assertEquals("bd-juji-7", UnityPlayerNativeActivity.apikey);
        await(() -> events.size() > n);
        // The new event must carry game 7, app 5, a 32-character uppercase hex signature, key
        // login_1 and an empty value; the event is also the assertion's message.
        assertTrue(events.get(n), events.get(n).matches("gid=7&app=5&sig=[0-9A-F]{32}&key=login_1&value="));
    }

    @Test
    public void payResultReachesUnity() {
        UnityPlayerNativeActivity a = start().get();
        // Zeroing the last pay time keeps this call from being refused as too soon after an
        // earlier test.
        ReflectionHelpers.setStaticField(UnityPlayerNativeActivity.class, "payTime", 0L);
        // With this flag set the billing class reports result 1, and the activity hands it to
        // Unity as code 0 with text; the finally clears it because the field is static.
        GameInterface.paid = true;
        try {
            a.showPaySDK("Shop", "OnPay", "5", 600, "rmb6Gold");
            idle();
        } finally {
            GameInterface.paid = false;
        }
        assertTrue(log("UnityPlayer").contains("Shop.OnPay(0|支付成功)"));
    }

    @Test
    public void exitShowsDialogThatCancelCloses() {
        UnityPlayerNativeActivity a = start().get();
        // A zero exit time keeps the exit call from counting as a repeat.
        UnityPlayerNativeActivity.exitTime = 0;
        a.exitGame("");
        idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(d.isShowing());
    }

    @Test
    public void repeatsTooSoonAreRefusedAndTypeWithoutCodeFails() {
        UnityPlayerNativeActivity a = start().get();
        ReflectionHelpers.setStaticField(UnityPlayerNativeActivity.class, "payTime", 0L);
        // Type 10 gets no billing: the log shows Shop.OnPay(2|fail) and doBilling is never logged.
        // The 600 call right after is not billed either, because it comes too soon.
        a.showPaySDK("Shop", "OnPay", "5", 10, "rmb6Gold");
        a.showPaySDK("Shop", "OnPay", "5", 600, "rmb6Gold");
        // Two seconds before now is long enough for the first exit call to open a dialog; the
        // second call straight after opens none, so the same dialog is still the latest.
        UnityPlayerNativeActivity.exitTime = System.currentTimeMillis() - 2000;
        a.exitGame("");
        idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(d);
        a.exitGame("");
        idle();
        assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(log("UnityPlayer").contains("Shop.OnPay(2|fail)"));
        assertFalse(log("GameInterface").contains("doBilling"));
        assertEquals("亲，您的操作太频繁啦~~~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoForScripts() {
        UnityPlayerNativeActivity a = start().get();
        assertEquals("5", a.getAppid(""));
        assertEquals("com.jallatro.juji", a.getGamePackageName(""));
        assertEquals(1, a.getImsi(""));
        assertEquals(2, a.getVserionCode(""));
        assertEquals("2.0.0", a.getVserionName(""));
    }

    @Test
    public void imsiMapsSimOperator() {
        UnityPlayerNativeActivity a = start().get();
        // Each pair is operator:expected value; the last, ":0", splits into an empty operator and
        // 0, so no operator at all maps to 0, as 46004 does.
        for (String sim : "46002:1 46007:1 46020:1 46001:2 46006:2 46009:2 46003:3 46005:3 46011:3 20404:3 46004:0 :0".split(" ")) {
            String[] s = sim.split(":");
            shadowOf(a.getSystemService(TelephonyManager.class)).setSimOperator(s[0]);
            assertEquals(sim, Integer.parseInt(s[1]), a.getImsi(""));
        }
    }

    @Test
    public void lifecycleAndInputReachPlayer() {
        ActivityController<UnityPlayerNativeActivity> c = start();
        Configuration portrait = new Configuration(c.get().getResources().getConfiguration());
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        // Portrait is orientation 1, which shows up in the log as configurationChanged 1.
        c.pause().resume().configurationChange(portrait);
        c.windowFocusChanged(false);
        // KEYCODE_A is 29, and the repeat count 3 comes through as onKeyMultiple 29 3.
        assertTrue(c.get().dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 3)));
        c.pause().stop().destroy();
        String log = log("UnityPlayer");
        for (String s : "pause;resume;configurationChanged 1;windowFocusChanged false;onKeyMultiple 29 3;quit".split(";")) {
            assertTrue(s, log.contains(s));
        }
    }
}
