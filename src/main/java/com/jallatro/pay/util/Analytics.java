/*
 * Relays level progress and named events to UMGameAgent, keeping a static Context for statistics;
 * the constructor or onResume must set it first.
 */
package com.jallatro.pay.util;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;

/**
 * 统计 type=level＝关卡信息，action=start@finish@fail@id
 *
 */
public class Analytics {
	
	public static Analytics instance;
	public static Context ctx = null;
	
	public Analytics(Context cxt) {
		try {
			instance = this;
			ctx = cxt;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * action must be non-null; values other than "start", "fail" and "finish" are ignored.
	 */
	public static void setLevel(String action, String id) {
		if (action.equals("start")) {
			UMGameAgent.startLevel(id);	
		}else if (action.equals("fail")) {
			UMGameAgent.failLevel(id);
		}else if (action.equals("finish")) {
			UMGameAgent.finishLevel(id);
		}
	}
	
	/**
	 * Only Action reaches UMGameAgent; cxt and pay are only logged.
	 */
	public static void statistics(String cxt, String Action, String pay){
		Log.v("BaiDu","@#$ statistics model="+cxt+",Action="+Action +",event="+pay);
		Log.v("BaiDu","@#$ statistics end");
		UMGameAgent.onEvent(ctx, Action);
		
	}
	
	public void onPause(Context cxt) {
		UMGameAgent.onPause(cxt);
	}
	
	public void onResume(Context cxt) {
		ctx = cxt;
		UMGameAgent.onResume(cxt);
	}
	

}
