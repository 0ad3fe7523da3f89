package com.jallatro.pay.util.update;

/**
 * A game to download: its ad id, the title the download shows, the APK's address and a text.
 */
public class TgGameBean {
	private String adid;
	private String title;
	private String apkUrl;
	private String content;

	public String getAdid() {
		return adid;
	}

	public void setAdid(String adid) {
		this.adid = adid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getApkUrl() {
		return apkUrl;
	}

	public void setApkUrl(String apkUrl) {
		this.apkUrl = apkUrl;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
