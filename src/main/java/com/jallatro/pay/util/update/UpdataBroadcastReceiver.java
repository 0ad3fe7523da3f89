package com.jallatro.pay.util.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by DownLoadUtil for finished downloads: when the finished one is the APK it queued,
 * starts the installer for it.
 */
public class UpdataBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		if (id != context.getSharedPreferences("downloadcomplete", Context.MODE_PRIVATE).getLong("refernece", -1)) {
			return;
		}
		DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(manager.getUriForDownloadedFile(id), "application/vnd.android.package-archive");
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(install);
	}
}
