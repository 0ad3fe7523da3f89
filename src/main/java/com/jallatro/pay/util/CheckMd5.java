/*
 * Reads the signing certificates of APKs. getSign finds this app among the installed packages and
 * returns its first signature as a char string. showUninstallAPKSignatures gets the same from an
 * APK file through reflection on android.content.pm.PackageParser. getSignature hashes all of this
 * app's signatures with signatureMD5 into uppercase hex. The methods share no state other than
 * ctx1.
 */
package com.jallatro.pay.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.DisplayMetrics;

import java.io.File;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;

public class CheckMd5 {
	private static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5',
		     '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
	 /**
	  * Returns null when no installed package has this app's package name.
	  */
	 private String getSign(Context context)
	  {
	    PackageManager pm = context.getPackageManager();
	    List<PackageInfo> apps = pm.getInstalledPackages(PackageManager.GET_SIGNATURES);
	    Iterator<PackageInfo> iterator = apps.iterator();
	    while (iterator.hasNext()) {
	      PackageInfo packageinfo = iterator.next();
	      String packageName = packageinfo.packageName;
	      if (packageName.equals(context.getPackageName())) {
	        return packageinfo.signatures[0].toCharsString();
	      }
	    }
	    return null;
	  }
	 
	 /**
	  * Calls parsePackage and then collectCertificates by reflection, then reads the mSignatures
	  * field of the parsed result. Any failure along the way is printed and null is returned.
	  */
	 private String showUninstallAPKSignatures(String filePath)
	  {
	    String strSign = null;
	    try
	    {
	      Class<?> clazz = Class.forName("android.content.pm.PackageParser");
	      Object obj = clazz.getConstructor(new Class[] { String.class }).newInstance(new Object[] { filePath });
	      DisplayMetrics metrics = new DisplayMetrics();
	      metrics.setToDefaults();
	      
	      Method mClz_parsePackage = clazz.getDeclaredMethod("parsePackage", new Class[] { File.class, String.class, DisplayMetrics.class, Integer.TYPE });
	      Object mres_parsePackage = mClz_parsePackage.invoke(obj, new Object[] { new File(filePath), filePath, metrics, Integer.valueOf(PackageManager.GET_SIGNATURES) });
	      
	      Method mClz_collectCertificates = clazz.getDeclaredMethod("collectCertificates", new Class[] { mres_parsePackage.getClass(), Integer.TYPE });
	      mClz_collectCertificates.invoke(obj, new Object[] { mres_parsePackage, Integer.valueOf(PackageManager.GET_SIGNATURES) });
	      
	      Signature[] ss = (Signature[])mres_parsePackage.getClass().getDeclaredField("mSignatures").get(mres_parsePackage);
	      strSign = ss[0].toCharsString();

	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    return strSign;
	  }
	 
	 /**
	  * Every signature's bytes feed one MD5 digest in array order, giving one 32-character
	  * uppercase hex string for the whole set. A null array hashes no input, and an exception
	  * yields "".
	  */
	 public static String signatureMD5(Signature[] s) {
		 String msg = "";
         try {
                 MessageDigest md = MessageDigest.getInstance("MD5");
                 if (s != null) {
                         for (Signature sig : s) {
                                 md.update(sig.toByteArray());
                         }
                 }
                 msg = toHexString(md.digest());
         } catch (Exception e) {
         }
         return msg;

	 }
	 
	 
	 /**
	  * Each byte gives two digits, high nibble first. The masks drop sign extension, so byte -1
	  * (0xFF) becomes "FF" and 0x3C becomes "3C".
	  */
	 private static String toHexString(byte[] b) {
         StringBuilder sb = new StringBuilder(b.length * 2);
         for (int i = 0; i < b.length; i++) {
                 sb.append(HEX_DIGITS[(b[i] & 0xf0) >>> 4]);
                 sb.append(HEX_DIGITS[b[i] & 0x0f]);
         }
         return sb.toString();
	 }
	 
	 Context ctx1;        //上下文
		
	    /**
	     * Stores ctx in ctx1; the resource path read here is not kept.
	     */
	    public void GetChannelCode(Context ctx) {   
	            ctx1 = ctx;     
	            
	            ctx1.getPackageResourcePath();
	    }

	    /**
	     * Returns null if the package manager does not know this app's package name.
	     */
	    public String getSignature(Context context) {
	            PackageManager pkgMgr = context.getPackageManager();
	            PackageInfo pi;
	            String signMD5 = null;
	            Signature[] sigs;
	            try {
	                    pi = pkgMgr.getPackageInfo(context.getPackageName(),
	                                    PackageManager.GET_SIGNATURES);
	                    sigs = pi.signatures;       
	                    signMD5 = signatureMD5(sigs);
	            } catch (PackageManager.NameNotFoundException e) {
	                    e.printStackTrace();
	            }
	            return signMD5;
	    }
	    
}
