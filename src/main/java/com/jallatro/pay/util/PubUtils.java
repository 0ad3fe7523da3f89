/*
 * Static helpers for the payment code: network and SIM checks, carrier lookup, package versions,
 * reading text from assets, MD5 hex, and JSON and number parsing. Cmcc2Pay uses its zero-padding
 * helpers to shape order strings. Most helpers catch their own exceptions and return a default
 * such as false, 0, -1, "" or null.
 */
package com.jallatro.pay.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import org.json.JSONObject;

public class PubUtils {

	/**
	 * @param cntext
	 * @return true 有网络，false 无网络
	 */
	public static boolean IsHaveInternet(final Context cntext) {  
		boolean flag = false;
		try{
			// Any exception, such as a missing service, counts as no network.
			ConnectivityManager manger = (ConnectivityManager)cntext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manger.getActiveNetworkInfo();
			flag = ((info != null)&& info.isConnected());
		}catch(Exception e){
			flag = false;
		}

		return flag;  
	}
	
	public static String MD5(String pwd)
	{
		MessageDigest alg ;
		try {
			alg = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
	            e.printStackTrace();            		
                return "";
        }
      
        
         // pwd must be non-null, since getBytes runs outside the try.
         byte[] byteArray=pwd.getBytes(Charset.forName("UTF-8"));
        byte[] digest = alg.digest( byteArray );   
        StringBuffer hexString=new StringBuffer();
          
          for ( int i=0; i<digest.length; i++){   
                   // Masking keeps the byte unsigned and single digits get a leading zero, so 0x0A
                   // becomes "0a" and the result is 32 lowercase characters.
                   String hex= Integer.toHexString( 0xFF & digest[i]);   
                   if (hex.length()<2){
                           hex = "0" + hex;   
                   }   
                   hexString.append(hex);   
           }   
          
          return hexString.toString();
	}
	public static String  convertStreamToString(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				is));
		StringBuilder sb = new StringBuilder();

		
		try {
			String line = null;
			// Lines are joined without separators, so "a\nb" gives "ab"; the stream is closed in
			// finally even after a read error.
			while ((line = reader.readLine()) != null)
			{
				sb.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
			
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return sb.toString();
	}
	
	/**
	 * 获取 assets/xo.appid 中的内容
	 * @param cxt
	 * @return
	 */
	public static String getAppID(Context cxt) {
		InputStream ins=null;
			try {
				// The asset must exist: if open fails, ins stays null and creating the reader
				// below throws. The text is read as GBK and its lines are joined without newlines.
				ins = cxt.getResources().getAssets().open("xo.appid");
			} catch (IOException e) {
				e.printStackTrace();
			}
	       InputStreamReader isr = null;
		
		try {
			isr = new InputStreamReader(ins, "gbk");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		BufferedReader bf = new BufferedReader(isr);
		StringBuffer sb = new StringBuffer("");
		
		String line;
		try {
			while ((line = bf.readLine()) != null) {
				sb.append(line);
			}
			bf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
			return sb.toString();
	}
	
	public static String getBDID(Context cxt) {
		InputStream ins=null;
			try {
				// Same reading as getAppID, for the asset xo.bd.
				ins = cxt.getResources().getAssets().open("xo.bd");
			} catch (IOException e) {
				e.printStackTrace();
			}
	       InputStreamReader isr = null;
		
		try {
			isr = new InputStreamReader(ins, "gbk");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		BufferedReader bf = new BufferedReader(isr);
		StringBuffer sb = new StringBuffer("");
		
		String line;
		try {
			while ((line = bf.readLine()) != null) {
				sb.append(line);
			}
			bf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
			return sb.toString();
	}
	
	/**
	 * 获取 assets/xo.gameid 中的内容
	 * @param cxt
	 * @return
	 */
	public static String getGameID(Context cxt) {
		InputStream ins=null;
			try {
				// Same reading as getAppID, for the asset xo.gameid.
				ins = cxt.getResources().getAssets().open("xo.gameid");
			} catch (IOException e) {
				e.printStackTrace();
			}
	       InputStreamReader isr = null;
		
		try {
			isr = new InputStreamReader(ins, "gbk");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		BufferedReader bf = new BufferedReader(isr);
		StringBuffer sb = new StringBuffer("");
		
		String line;
		try {
			while ((line = bf.readLine()) != null) {
				sb.append(line);
			}
			bf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
			return sb.toString();
	}
	
	 /**
	  * 获取运营商
	  *0 未知
	  *1 中国移动
	  *2 中国联通
	  *3 中国电信
	  */
	public static int getIMSI(Context cxt)
	{
			TelephonyManager telephonyManager = (TelephonyManager) cxt.getSystemService(Context.TELEPHONY_SERVICE); 
			String providerCode = telephonyManager.getSimOperator();
			// The operator string is checked against three fixed code lists, the first by
			// substring and the other two by exact equality. The first list that matches gives 1,
			// 2 or 3; anything else, including null, gives 0.
			if (providerCode != null)
			{
				if (providerCode.indexOf("46000") >= 0 || providerCode.indexOf("46002") >= 0 || providerCode.indexOf("46007") >= 0 || providerCode.indexOf("46020") >= 0)
				{
					return 1;
				}else if (providerCode.equals("46001") || providerCode.equals("46006") || providerCode.equals("46009"))
				{
					return 2;
				}else if (providerCode.equals("46003") || providerCode.equals("46005") || providerCode.equals("46011") || providerCode.equals("20404"))
				{
					return 3;
				}
			}
			return 0;
	}
	
	/**
	 * 查找出变量id
	 * @param cxt
	 * @param nm
	 * @param fw
	 * @return int
	 */
	public static int getIdentifier(Context cxt, String nm, String fw)
	{
		String pkgname = cxt.getPackageName();
		Resources res=cxt.getResources();
		// Resources.getIdentifier returns 0 when the name is missing in this app's package, e.g.
		// getIdentifier(ctx, "icon", "drawable").
		return res.getIdentifier(nm, fw,pkgname);
	}
	
	public static String getImei(Context cxt)
	{
		TelephonyManager TelephonyMgr = (TelephonyManager)cxt.getSystemService(Context.TELEPHONY_SERVICE);
		String szImei = TelephonyMgr.getDeviceId(); 
		
		return szImei;
	}
	
	// 获取软件版本号
	public static String getVserionCode(Context ctx) {
		// Stays 0 if the lookup fails, so the result is then "0".
		int versionCode = 0;
		PackageManager manager = ctx.getPackageManager();
		try {
		  PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
		  versionCode = info.versionCode;
		} catch (Exception e) {
		  e.printStackTrace();
		}
		return String.valueOf(versionCode);
	}
	// 获取软件版本号
		public static String getVserionCode_hex(Context ctx) {
			int versionCode = 0;
			PackageManager manager = ctx.getPackageManager();
			try {
			  PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
			  versionCode = info.versionCode;
			} catch (Exception e) {
			  e.printStackTrace();
			}
			// A failed lookup leaves 0, which toHexString turns into null; version 26 gives "1a".
			return toHexString(versionCode);
		}
	
	public static String getVersionName(Context ctx ,String PkgName)
	{
		
		// Stays "" if the package is not found.
		String versionName = "";
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(PkgName, PackageManager.GET_CONFIGURATIONS);
			versionName = pi.versionName;
			
		} catch (Exception e) {    
			e.printStackTrace();    
		}
		return versionName;
	}
	
	public static String replace(String srcString,String oldS,String s){
		if(srcString == null){
			return "";
		}

		int pos = 0;
		int srcLen = srcString.length();
		
		String retStr = "";
		// For example, replace("a-b-c", "-", "+") gives "a+b+c". oldS must be non-empty, since an
		// empty match leaves pos where it is. Text after the last match is appended only if any
		// remains.
		int i = srcString.indexOf(oldS,pos);
		
		while(i >= 0 && pos < srcLen){
			retStr = retStr + srcString.substring(pos, i) + s;
			pos = i + oldS.length();
			i = srcString.indexOf(oldS,pos);		
		}
		
		if(pos < srcLen){
			retStr = retStr +srcString.substring(pos, srcLen);
		}
		
		return retStr;
	}
	
	public static boolean simCardReady(Context ctx)
	{
		TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE); 
		int status = telephonyManager.getSimState();
		// Absent, locked or unknown SIM states all give false.
		boolean ret = status == TelephonyManager.SIM_STATE_READY;
		
		return ret;
	}
	
	/**
	 * Null or malformed input gives null instead of an exception.
	 */
	public static JSONObject parseJson(String jString){
		JSONObject jSon = null;
		
		if(jString != null){
			try{
				jSon=new JSONObject(jString);
			}catch(Exception e){
				
			}
		}	
		return jSon;		
	}
	
	public static String urlEncodeUTF(String str) {
		String nString = str;
		
		if(nString == null) nString = "";
		try{
			// Null becomes "" and the text is trimmed first, so " a b " becomes "a+b".
			nString = URLEncoder.encode(nString.trim(),"UTF-8");
		}catch(UnsupportedEncodingException ex){
	
		}
		return  nString;
	}
	/**
	 * "0" and unparsable input both give 0, so a caller cannot tell them apart.
	 */
	public static int parseInt(String s){
		int ret = 0;
		
		if(s != null){	
			try{
				ret = Integer.parseInt(s);
			}catch(Exception ex){
				ret = 0;
			}
		}
		
		return ret;
	}
	public static int getVersionSDK() {
		return Build.VERSION.SDK_INT;
	}
	
	/**
	 * -1 marks null or invalid input: ("ff", 16) gives 255, but ("zz", 16) gives -1.
	 */
	public static int toParseInt(String s,int radix){
		int ret = -1;
		if(s != null){	
			try{
				ret = Integer.parseInt(s,radix);
			}catch(Exception ex){
				ret = -1;
			}
		}
		
		return ret;
	}
	
	/**
	 * 255 gives "ff"; zero or negative values give null.
	 */
	public static String toHexString(int value){
		String ret = null;
		if(value > 0){
			try{
				ret = Integer.toHexString(value);
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return ret;
	}
	
	/**
	 * "Z" is appended only when the text is shorter than 16, whatever len is. Zeros then pad to
	 * len, and longer text is never cut, so "abZ3Z142530" becomes "abZ3Z142530Z0000".
	 */
	public static String strLen(String s,int len)
  {
    String tm = s;
    if(tm==null) tm="";
    if(tm.length()<16) tm+="Z";
    int lens = tm.length();
    for (int i = 0; i < len-lens; i++) {
      tm+="0";
    }
    return tm;
  }
   /**
    * Zeros pad up to len without truncating, so a 17-character string gets seven zeros to reach
    * 24.
    */
   public static String strLen2(String s,int len)
  {
    String tm = s;
    if(tm==null) tm="";
    int lens = tm.length();
    for (int i = 0; i < len-lens; i++) {
      tm+="0";
    }
    return tm;
  }
	
	/**
	 * spChar is a regular expression for split, and each piece is split at its first '=' only. So
	 * "a=1&b=x=y" with "&" gives a → "1" and b → "x=y". Pieces without '=' are skipped, a repeated
	 * key keeps the later value, and an exception returns what was parsed so far.
	 */
	public static JSONObject string2JSON(String pay_mesg, String spChar) {
	  JSONObject t = new JSONObject();
	  String[] params;
	  try{
	    params = pay_mesg.split(spChar);
	    for(int i=0; i<params.length;i++){
	      if(params[i].indexOf("=") < 0) continue;
	      String[] dts = params[i].split("=");
	      t.put(dts[0], params[i].substring(dts[0].length()+1));
	    }
	  }catch(Exception e){
	    e.printStackTrace();
	  }
	  return t;
	}
}
