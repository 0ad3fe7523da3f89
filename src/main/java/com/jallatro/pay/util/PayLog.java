/*
 * Forwards to Log.v; a null tag or message becomes "null".
 */
package com.jallatro.pay.util;

import android.util.Log;

public class PayLog {
	public static void Log(String t,String s)
	 {
		Log.v("" + t,""+s);
	 }
}
