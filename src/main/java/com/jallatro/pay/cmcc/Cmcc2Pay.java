/*
 * Sells in-game items through the GameInterface billing SDK and reports each outcome to a Unity
 * object. getInstance keeps one shared object whose constructor initializes the SDK, and each call
 * replaces the static Activity. pay turns an amount and item type into a product code using three
 * parallel tables. It builds order strings from the game name, app version code and clock time,
 * then starts billing. Results reach Unity as "status|text", where 0 is success, 1 is cancel and 2
 * is fail.
 */
package com.jallatro.pay.cmcc;

import android.app.Activity;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.unity3d.player.UnityPlayer;
import com.jallatro.pay.util.PayLog;
import com.jallatro.pay.util.PubUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Cmcc2Pay {
    private static final String TAG = "XOPayment:Cmcc2Pay";

    private static Activity mActivity;
    private static Cmcc2Pay instance;

    /**
     * Index i of CmccPayCode, CmccPayCodeRmb and CmccPayCodeType describes one product, so the
     * three arrays must keep the same length and order.
     */
    private String[] CmccPayCode = { "001", "002", "003", "004", "005", "006", "007", "008", "009", "010", "011","012","013" };
    private int[] CmccPayCodeRmb = { 10, 1000, 600, 1000, 1500, 3000, 600, 1000, 1500, 3000, 3000, 1500, 1500 };
    public static final String[] chargeCodeName = {"czLB","cjDJLB","rmb6Gold","rmb10Gold","rmb15Gold","rmb30Gold","rmb6Energy","rmb10Energy","rmb15Energy","rmb30Energy","thGold","thSilver","energyLB"};
    private String[] CmccPayCodeType = {chargeCodeName[0], chargeCodeName[1], chargeCodeName[2],chargeCodeName[3],chargeCodeName[4],
    		chargeCodeName[5],chargeCodeName[6],chargeCodeName[7],chargeCodeName[8],chargeCodeName[9],chargeCodeName[10],chargeCodeName[11],chargeCodeName[12]};
    
    private String CmccPayClientNotifyUrl = "http://pay.vendor.example/cmcc2/client/callback_client.jsp";
    private String CmccPayAppKey = "YOUR_CMCC_APP_KEY";
    
    String orderid;
		String buyOrderId;
    
    /**
     * Joins name, version code and HHmmss with "Z" and shapes the result with strLen to 16. With
     * name "ab", version 3 and time 142530, "abZ3Z142530" gains a "Z" and four zeros, giving
     * "abZ3Z142530Z0000".
     */
    private String getCpParam(String gameName){
        String tm = PubUtils.strLen(gameName+"Z"+PubUtils.getVserionCode(mActivity)+"Z"+getOrderId_s(gameName), 16);
        return tm;
      }
    /**
     * For "ab" this gives "ab_" plus 14 timestamp digits (17 characters), padded with seven zeros
     * to 24.
     */
    private String getOrderId(String gameName)
      {
        String tm_All= new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String tm = PubUtils.strLen2(gameName+"_"+tm_All, 24);
        
        return tm;
      }
    
    private String getOrderId_s(String gameName)
      {
        String tm= new SimpleDateFormat("HHmmss").format(new Date());
        return tm;
      }

    /**
     * mActivity is replaced even when the instance already exists, so pay uses the most recently
     * passed Activity.
     */
    public static Cmcc2Pay getInstance(Activity activity) {
        mActivity = activity;
        if (instance == null) {
            instance = new Cmcc2Pay(mActivity);
        }
        return instance;
    }

    public Cmcc2Pay(Activity activity) {
        mActivity = activity;
        init();
    }

    /***
     *找出对应的paycode
     *
     * @param sumrmb
     *            int
     * @param type
     *            String
     * @return String
     */
    public String getCmccProductCode(int sumrmb,String type) {
            // A match needs both the amount and the type at the same index. For example, (600,
            // "rmb6Gold") gives "003" and (600, "rmb6Energy") gives "007"; with no match the
            // result is null.
            for (int i = 0; i < CmccPayCodeRmb.length; ++i) {
                if ((sumrmb == CmccPayCodeRmb[i]) && CmccPayCodeType[i].equals(type)) {
                    return CmccPayCode[i];
                }
            }

            return null;
    }
    
  //初始化操作：
    public void init(){
      PayLog.Log(TAG, "init...");
      GameInterface.initializeApp(mActivity);
    }

    public void pay(final int sumrmb,String type, final String xo,String gameName, final String unityObjectName, final String unityMethodName) {
    	
    	String payCode = getCmccProductCode(sumrmb,type);
      PayLog.Log(TAG, "pay：rmb="+sumrmb+",xo="+xo+"."+"payCode="+payCode+",codeType="+type);
      // Both order strings are rebuilt before the lookup check, so they change even on a call that
      // then fails.
      orderid = getOrderId(xo);
      buyOrderId = getCpParam(xo);
      Log.v("hc","buyOrderId="+buyOrderId);
      // An unknown amount/type pair never reaches the SDK; Unity gets "2|fail" at once.
      if (payCode == null) {
          UnityPlayer.UnitySendMessage(unityObjectName, unityMethodName, "2|fail");
          return;
      }
      
      GameInterface.doBilling(
          mActivity,
          true,true,
          payCode,
          buyOrderId, new GameInterface.IPayCallback() {
            private String result = "订购取消";
            private int payNumber;

            @Override
            public void onResult(int payCode, String billingIndex, Object obj) {

                // This payCode is the SDK result code and shadows the product code above. 1 is
                // sent as success, 2 as failure, and any other value as cancel.
                switch (payCode) {
                    case 1:
                        result = "订购成功";
                        UnityPlayer.UnitySendMessage(unityObjectName, unityMethodName, "0|支付成功");
                        break;
                    case 2:
                        result = "订购失败";
                        UnityPlayer.UnitySendMessage(unityObjectName, unityMethodName, "2|支付失败");
                        break;
                    default:
                        result = "订购取消";
                        UnityPlayer.UnitySendMessage(unityObjectName, unityMethodName, "1|支付取消");
                        break;
                }

            }
          }
      );
    }
}
