// Stand-in for the operator's billing SDK: it charges nothing and answers unpaid.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class GameInterface {
    private static final String TAG = "GameInterface";

    /** Only a test's own call sets this; with it false every billing fails. */
    public static boolean paid;

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object obj);
    }

    public interface GameExitCallback {
        void onConfirmExit();

        void onCancelExit();
    }

    public static void initializeApp(Activity activity) {
        Log.i(TAG, "initializeApp " + activity.getPackageName());
    }

    public static void doBilling(Context context, boolean isRepeated, boolean isUseSms, String payCode,
            String cpParam, IPayCallback callback) {
        Log.i(TAG, "doBilling " + payCode + " " + cpParam + (paid ? " paid" : " unpaid"));
        // The callback runs at once on the caller's thread, before doBilling returns, with no
        // payment screen shown, unlike the SDK, which answers only after its own payment UI.
        callback.onResult(paid ? 1 : 2, payCode, null);
    }

    public static void exit(Context context, final GameExitCallback callback) {
        new AlertDialog.Builder(context).setMessage("Exit?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirmExit();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancelExit();
                    }
                }).show();
    }
}
