/*
 * Fetches carrier charge settings and an optional upgrade offer from the server, and starts APK
 * downloads. Constructing an instance stores the context and the instance in static fields, opens
 * the "paysdf" preferences and starts a background thread. That thread builds a query from the
 * package, version, game and app ids, IMSI and IMEI, then calls sendUrl. When offline, sendUrl
 * reloads the saved charge values. Otherwise it sends a GET and passes the JSON to exceJson, which
 * sets and saves the charge fields. If "up" is true, exceJson hands the offer to the IShowUpgrade
 * listener, and updateDownLoad later queues the chosen APK through DownLoadUtil.
 */
package com.jallatro.pay.util.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.jallatro.pay.util.PubUtils;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class UpdateGame{
	public static final String TAG = "UpdateGame";

    static SharedPreferences paysdf;
    /**
     * -1 is the default until the server or the saved preferences supply a value.
     */
    public static int chinaMobile = -1;
    public static int unicom = -1;
    public static int telicom = -1;
    public static int otherCharge = -1;
    
    /**
     * Overwritten by the server's "time" field in exceJson.
     */
    public static long delay = 20;
    
    private IShowUpgrade showUpgrade;
    
    public static UpdateGame instance;
    public static Context context;
    public static String apkUrl;
    /** Base address of the update and event server: system property jallatro.server, else the fixed one. */
    public static final String SERVER = System.getProperty("jallatro.server", "http://203.0.113.10:8080");
    protected static String updateSendUrl = SERVER + "/update/changeRecharge";

    Thread thread = new Thread(new Runnable() {
        public void run() {
        	try{
        		// The uid parameter is always sent empty.
        		String url = updateSendUrl + "?pname=" + context.getPackageName() + "&version=" + PubUtils.getVserionCode(context)
        				+ "&gid=" + PubUtils.getGameID(context) + "&app=" + PubUtils.getAppID(context)
        				+ "&ope=" + PubUtils.getIMSI(context) + "&imei=" + PubUtils.getImei(context) + "&uid=";
        		sendUrl(url);
        	}catch(Exception e){
        		e.printStackTrace();
        	}         
        }
    });
        
    public UpdateGame(Context mContext) {
        super();
        context = mContext;
        instance = this;
        paysdf = context.getSharedPreferences("paysdf", Context.MODE_PRIVATE);
        if (!thread.isAlive()) {
            thread.start();
        }
        // The key joins the version name, so version name "1.2" with code 5 stores "5" under
        // "versionCode1.2".
        setStringValue("versionCode"+PubUtils.getVersionName(context, context.getPackageName()), ""+PubUtils.getVserionCode(context));

    }
    
    public static String getPayCharge() {
		// For example, the values 1, 0, -1 and 2 give "1|0|-1|2".
		return chinaMobile + "|" + unicom + "|" + telicom + "|" +otherCharge;
	}
    
    public static void setIntValue(int chinaMobile,int unicom,int telicom,int otherCharge) {
		// Does nothing before the first instance has opened the preferences.
		if (paysdf != null) {
			SharedPreferences.Editor editor = paysdf.edit();
			editor.putInt("chinaMobile", chinaMobile);
			editor.putInt("unicom", unicom);
			editor.putInt("telicom", telicom);
			editor.putInt("otherCharge", otherCharge);
			editor.commit();
		}
	}
    
    public void ReadDate(JSONObject obj) {
    	exceJson(obj);
    }
    
    public void exceJson(JSONObject json) {
        boolean up = false;
        try {
        	// Any missing or mistyped key throws into the empty outer catch. Fields read before
        	// the failure keep their new values, but they are not saved.
        	Log.v("","ss==3="+json);
        	chinaMobile = json.getInt("chinaMobile"); 
        	unicom = json.getInt("unicom"); 
        	telicom = json.getInt("telicom");
        	otherCharge =  json.getInt("otherChargeType");
        	delay = json.getLong("time");
        	
        	// Values are saved only after all five fields have been read.
        	setIntValue(chinaMobile, unicom, telicom, otherCharge);

            up = json.getBoolean("up");
            if (!up) {
                return;
            }
            String title = json.getString("title");
            String url = json.getString("url");
            String type = json.getString("type");
            String items = json.getString("items");
            String name = json.getString("name");
            // The listener runs on the request thread. It must be set before the response is
            // parsed, or the offer is skipped.
            if (showUpgrade != null){
				try{
					// The name comes from the last path segment, so ".../a/game.apk" gives
					// "game.apk". A URL ending in "/" gives an empty segment and falls back to the
					// "name" field.
					if(url.substring(url.lastIndexOf("/") + 1, url.length()).length() > 0) {
		                showUpgrade.showUpgrade(up, url,
		                        type, title, items, url.substring(url.lastIndexOf("/") + 1, url.length()));
		            }else{
		                showUpgrade.showUpgrade(up, url,
		                        type, title, items, name);
		            }
				}catch(Exception e){
					e.printStackTrace();
				}
           }
        } catch (Exception ex) {
        }
    }

    public void getIntValue() {
		if (paysdf != null) {
			// Restores the values saved by setIntValue, using -1 for any value never saved.
			chinaMobile = paysdf.getInt("chinaMobile", -1);
			unicom = paysdf.getInt("unicom", -1);
			telicom = paysdf.getInt("telicom", -1);
			otherCharge = paysdf.getInt("otherCharge", -1);
		}
	}
    
	public void setStringValue(String key, String value) {
		if (paysdf != null) {
			SharedPreferences.Editor editor = paysdf.edit();
			editor.putString(key,value);
			editor.commit();
		}
	}
	
	public String getStringValue(String value) {
		String values = null;
		if (paysdf != null) {
			values = paysdf.getString(value,null);
		}
		return values;
	}
    
    public void sendUrl(String url){
    	// With no connection, the last saved charge values are used instead of a request.
    	if(!PubUtils.IsHaveInternet(context)){
    		getIntValue();
    	}else{
    		String strResult = null;
    		HttpClient client = new DefaultHttpClient(); 
    		// Connect and read timeouts are 10 seconds each.
    		client.getParams().setParameter("http.connection.timeout", 10000);
    		client.getParams().setParameter("http.socket.timeout", 10000);
        
    		try{ 
                HttpGet getMethod = new HttpGet(url); 
                HttpResponse response = client.execute(getMethod); 
                HttpEntity entity = response.getEntity();
                if(entity!=null){
                	strResult = EntityUtils.toString(entity);
                    try{
                    	JSONObject json = new JSONObject(strResult);
                    	ReadDate(json);
                    }catch(Exception ex){
                    	ex.printStackTrace();
                    }
                }
            }catch (Exception e) {    
                e.printStackTrace();    
            }finally{
                // Runs on success and failure alike, releasing the client's connections.
                client.getConnectionManager().shutdown();
            }
    	}  

    }
    
    public void setShowUpgrade(IShowUpgrade showUpgrade) {
        this.showUpgrade = showUpgrade;
    }
    
    public void updateDownLoad(final String url, final String title, final String apkName){
    	// Holds the most recently requested URL.
    	apkUrl = url;
		try{
			new Thread(new Runnable() {
				public void run() {
					TgGameBean adBean = new TgGameBean();
					adBean.setAdid(System.currentTimeMillis()+"");
					adBean.setTitle(apkName);
					adBean.setApkUrl(url);
					adBean.setContent("");
					// This later call replaces the timestamp id, so DownLoadUtil stores "1".
					adBean.setAdid("1");
					// apkName becomes the title, so "game.apk" is saved as "game.apk.apk".
					DownLoadUtil.getInstance().downLoadAPK(adBean,context);
				}
			}).start();
			
			try{
				// new Handler() needs a Looper on the calling thread, and throws into the catch
				// below otherwise.
				new Handler().post(new Runnable(){
					public void run() {
						
					}
				});    				
			}catch(Exception e){
				e.printStackTrace();
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}	
    }


}
