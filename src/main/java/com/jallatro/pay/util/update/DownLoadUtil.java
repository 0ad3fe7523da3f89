/*
 * Queues an APK download with the system DownloadManager for one game item and records the
 * download id, ad id and APK URL in the "downloadcomplete" preferences. A single eagerly created
 * instance is reached through getInstance, and each download call also registers an
 * UpdataBroadcastReceiver for download-complete broadcasts.
 */
package com.jallatro.pay.util.update;

import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class DownLoadUtil {
	private static DownLoadUtil dlu = new DownLoadUtil();
	/**
	 * Resolved once when the class loads, so every download lands in the same folder.
	 */
	public static final String ALBUM_PATH = Environment
			.getExternalStorageDirectory() + "/xoupdate";
	public static DownLoadUtil getInstance() {
		return dlu;
	}

	public void downLoadAPK(TgGameBean item, Context context) {
		DownloadManager manager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
		Uri uri = Uri.parse(item.getApkUrl());
		String title = item.getTitle();
		Request request = new Request(uri);
		request.setShowRunningNotification(true);// 在提知栏中显示下载界面
		request.setTitle(title);// 下载界面的标题
		request.setVisibleInDownloadsUi(true);
		request.setAllowedNetworkTypes(Request.NETWORK_MOBILE
				| Request.NETWORK_WIFI);// 设置允许使用的网络类型，可以选择多种类型
		request.setAllowedOverRoaming(true);// 在漫游状态下是否可以下载
		request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		request.setMimeType("application/vnd.android.package-archive");
		request.allowScanningByMediaScanner();
		// The file name is the item title plus ".apk", so a title "game" is saved as
		// xoupdate/game.apk.
		request.setDestinationUri(Uri.fromFile(new File(ALBUM_PATH,
				title + ".apk")));
		long id = manager.enqueue(request);// 下载任务的id
		// Each call registers a new receiver on the given context.
		context.registerReceiver(new UpdataBroadcastReceiver(),
				        new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		
		// 将下载id保存起来
		SharedPreferences pref = context.getSharedPreferences("downloadcomplete",Context.MODE_PRIVATE);
		// The keys are written and committed one by one, and readers must use the same key
		// spellings, including "refernece".
		pref.edit().putLong("refernece", id).commit();// 下载的ID
		pref.edit().putString("adid", item.getAdid()).commit();// 游戏广告ID
		pref.edit().putString("apkurl", item.getApkUrl()).commit();// apk地址
	}
}
