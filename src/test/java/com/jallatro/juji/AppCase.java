/*
 * Shared helpers for Robolectric tests: start prepares telephony and launches the activity, log
 * gathers tagged log lines, idle drains the main looper, and await polls for background work.
 */
package com.jallatro.juji;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Android's part of a start: a China Mobile SIM, an IMEI, the phone-state permission. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected static ActivityController<UnityPlayerNativeActivity> start() {
        Application app = RuntimeEnvironment.getApplication();
        // Permission and telephony values are set before the activity is built, so it sees them
        // from its first lifecycle call.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("46000");
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000007");
        // setup takes the activity through create, start and resume before returning its
        // controller.
        return Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
    }

    /** The messages logged under the tag, one a line. */
    protected static String log(String tag) {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            sb.append(item.msg).append('\n');
        }
        // Returns an empty string when nothing was logged under the tag.
        return sb.toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to 15 s for background work. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // 150 waits of 100 ms give the 15 s; done is checked once more after the loop, so a result
        // reached during the last sleep still passes.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
