/*
 * Tests UpdateGame's charge check, its upgrade offer and its APK download. The check runs on
 * UpdateGame's own thread, so tests join it before reading the shared static charge string, which
 * joins the four charges with '|'. Values come from the server when online and from the paysdf
 * preferences when there is no network.
 */
package com.jallatro.pay.util.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.jallatro.juji.AppCase;
import com.nortetra.stub.StandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UpdateGameTest extends AppCase {
    static {
        StandIn.url();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void checkKeepsChargesAndOffersUpgrade() throws Exception {
        // A -1 charge set here must be overwritten by the check, so the result can't be left over
        // from another test.
        UpdateGame.chinaMobile = -1;
        start();
        // start creates the instance; joining its thread waits for the server reply.
        UpdateGame.instance.thread.join();
        assertEquals("1|0|0|0", UpdateGame.getPayCharge());
        assertEquals(UpdateGame.SERVER + "/update/changeRecharge", UpdateGame.updateSendUrl);
        final String[] got = new String[1];
        // A lambda can't assign a local variable, so the one-slot array holds the first argument
        // and the APK name.
        UpdateGame.instance.setShowUpgrade((up, url, type, title, items, apkName) -> got[0] = up + " " + apkName);
        UpdateGame.instance.sendUrl(UpdateGame.updateSendUrl + "?pname=com.jallatro.juji&version=2&ope=1");
        // Version 2 is offered an upgrade, named after the package and version 3.
        assertEquals("true com.jallatro.juji-3.apk", got[0]);
    }

    @Test
    public void offlineChargesComeFromPreferences() throws Exception {
        // The four keys fill the string in order chinaMobile, unicom, telicom, otherCharge, giving
        // "5|6|7|8".
        app.getSharedPreferences("paysdf", 0).edit().putInt("chinaMobile", 5).putInt("unicom", 6)
                .putInt("telicom", 7).putInt("otherCharge", 8).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With no active network the check reads the preferences instead of the server.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        new UpdateGame(app).thread.join();
        assertEquals("5|6|7|8", UpdateGame.getPayCharge());
    }

    @Test
    public void downloadQueuesApkAndReceiverInstallsOnlyThatOne() throws Exception {
        start();
        UpdateGame.instance.updateDownLoad("http://127.0.0.1/x/juji3.apk", "juji", "juji3");
        SharedPreferences pref = app.getSharedPreferences("downloadcomplete", 0);
        // The download is queued off the test thread; the saved URL marks that its id has been
        // stored.
        await(() -> pref.contains("apkurl"));
        // The key is spelled as the app writes it.
        long id = pref.getLong("refernece", -1);
        DownloadManager manager = app.getSystemService(DownloadManager.class);
        DownloadManager.Request request = shadowOf(manager).getRequest(id);
        assertEquals("http://127.0.0.1/x/juji3.apk", shadowOf(request).getUri().toString());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // A completion for another id (id + 1) must start nothing.
        app.sendBroadcast(done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Only the stored id starts the install view, with the downloaded file's URI and the APK
        // MIME type.
        app.sendBroadcast(done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(manager.getUriForDownloadedFile(id), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
