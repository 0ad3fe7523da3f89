/*
 * Checks the pay utility classes directly against the application context: analytics calls reach
 * the agent's log in call order, and the PubUtils helpers, the signature digest and an HTTP
 * request to the StandIn server give fixed results.
 */
package com.jallatro.pay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import com.jallatro.juji.AppCase;
import com.nortetra.stub.StandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PayUtilTest extends AppCase {
    static {
        StandIn.url();
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void analyticsReachTheAgent() {
        Analytics analytics = new Analytics(context);
        Analytics.setLevel("start", "1");
        Analytics.setLevel("fail", "2");
        Analytics.setLevel("finish", "3");
        Analytics.statistics("shop", "buy", "6");
        analytics.onPause(context);
        analytics.onResume(context);
        // setLevel's first argument picks the agent method (start, fail, finish); statistics logs
        // only its second argument as the event.
        assertEquals("startLevel 1\nfailLevel 2\nfinishLevel 3\nonEvent buy\nonPause\nonResume\n", log("UMGameAgent"));
    }

    @Test
    public void helpers() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", PubUtils.MD5("abc"));
        assertEquals("a+b+c", PubUtils.replace("a-b-c", "-", "+"));
        // strLen pads "ab" to 5 as "abZ00", one Z then zeros; strLen2 pads with zeros only, giving
        // "ab00" for 4.
        assertEquals("abZ00", PubUtils.strLen("ab", 5));
        assertEquals("ab00", PubUtils.strLen2("ab", 4));
        // Only the first '=' of each pair splits it, so "b=x=y" yields b mapped to "x=y".
        assertEquals("x=y", PubUtils.string2JSON("a=1&b=x=y", "&").getString("b"));
        assertEquals(0, PubUtils.parseInt("x"));
        assertEquals(255, PubUtils.toParseInt("ff", 16));
        assertEquals("ff", PubUtils.toHexString(255));
        // The outer spaces are dropped and the inner space becomes '+'.
        assertEquals("a+%E6%B8%B8", PubUtils.urlEncodeUTF(" a 游 "));
        assertEquals(1, PubUtils.parseJson("{\"k\":1}").getInt("k"));
        assertTrue(PubUtils.IsHaveInternet(context));
        assertTrue(PubUtils.simCardReady(context));
        // Setting one known signature makes getSignature's digest a fixed value.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3})};
        assertEquals("5289DF737DF57326FCDD22597AFB1FAC", new CheckMd5().getSignature(context));
        assertTrue(new HttpConnect(StandIn.url() + "/update/changeRecharge?version=2&ope=2").Connect().contains("\"unicom\":1"));
    }
}
