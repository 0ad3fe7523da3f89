/*
 * Performs a GET with 15-second connect and read timeouts and returns the body as text. Connect
 * builds the connection through createHttpURLConnection and getUrl, reads the body only on HTTP
 * 200, and disconnects in finally. tryCancel sets a flag and drops the connection held in mHttp.
 * When isCmwap is set, getUrl rewrites the address to a fixed gateway and the real host goes in an
 * X-Online-Host header.
 */
package com.jallatro.pay.util;

import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class HttpConnect {

	private HttpURLConnection mHttp;
	public final int TIME_OUT_DELAY = 15000;
	private boolean mIsCancle = false;
	private String m_url;
    private boolean isCmwap;
    public String HostName = "";
    public String HostPort = "80";
    public String HostUrl = "";
    Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");
    
	/**
	 * The list argument is not kept; this acts like the one-argument constructor.
	 */
	public HttpConnect(String url, List list)
	{
		super();
	    m_url = url;
	}
	public HttpConnect(String url)
	{
		super();
	    m_url = url;
	}

	private String readHttpData(InputStream is)
			throws IOException {	
		ByteArrayOutputStream sb = new ByteArrayOutputStream(500);
		byte[] buffer = new byte[1024];
		int num;
				
		// Reads until read returns 0 or -1; toString decodes with the platform default charset.
		while ((num = is.read(buffer)) > 0) {
			sb.write(buffer,0,num);
		}
		
		return sb.toString();
	}
	
	public String Connect()  {
		String res = null;
		if(m_url.toLowerCase().startsWith("http://")) {
			mHttp = createHttpURLConnection(m_url);
			try {
				int reCode = mHttp.getResponseCode();
				// A cancel made before this check discards the response even when it is 200.
				if(reCode == HttpURLConnection.HTTP_OK && !mIsCancle) {
					res = readHttpData(mHttp.getInputStream());
					Log.i("Connect_response", res);
				}
			} catch (Exception e) {					
				e.printStackTrace();									
			} finally {
				if (mHttp != null) mHttp.disconnect();
			}
		}
		return res;
	}
	
	public HttpURLConnection createHttpURLConnection(String url)
	{
		HttpURLConnection h = null;		
		try
		{						
			URL u = getUrl(url);
			h = (HttpURLConnection)u.openConnection();			
			h.setConnectTimeout(TIME_OUT_DELAY);
			h.setReadTimeout(TIME_OUT_DELAY);
			h.setRequestMethod("GET");
			h.setRequestProperty("Accept", "text/xml");
			h.setRequestProperty("Accept-Language", "zh-CN");
			h.setRequestProperty("Charset", "UTF-8");
			// getUrl has already run by this point, so HostName and HostPort hold the parsed
			// target.
			if (isCmwap)
	        h.setRequestProperty("X-Online-Host", HostName + ":" + HostPort);
	}
		catch(Exception e)
		{
			e.printStackTrace();
			h = null;
		}

		return h;
	}
	public URL getUrl(String url)
            throws MalformedURLException
    {
        URL obj = new URL(url);
        if(isCmwap)
        {
            String url1 = url;
            if(url1.startsWith("http://"))
                url1 = url1.substring(7);
            if(url1.indexOf(":") >= 0)
            {
                int i = url1.indexOf(":");
                int j = url1.indexOf("/");
                HostName = url1.substring(0, i);
                HostPort = url1.substring(i + 1, j);
                HostUrl = url1.substring(j + 1);
            } else
            {
                int k = url1.indexOf("/");
                HostName = url1.substring(0, k);
                HostUrl = url1.substring(k + 1);
            }
            // CMWAP 网关代理
            String url2 = "http://10.0.0.172:80/" + HostUrl;
            obj = new URL(url2);
        }
        return obj;
    }
	
	public boolean tryCancel()
	{
		mIsCancle = true;
		if (mHttp != null) mHttp.disconnect();
		return true;
	}
}
