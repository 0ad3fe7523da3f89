package com.jallatro.juji;

/**
 * View IDs. Values are fixed by the resource build and do not follow name order: chongzhika_close
 * is the lowest, while check is above chongzhika_ok.
 */
public final class R$id {
    public static final int cardCode = 2131296260;
    public static final int cardMoney = 2131296262;
    public static final int cardpw = 2131296261;
    public static final int check = 2131296269;
    public static final int chongzhika_close = 2131296256;
    public static final int chongzhika_cmcc = 2131296258;
    public static final int chongzhika_ct = 2131296259;
    public static final int chongzhika_ok = 2131296263;
    public static final int chongzhika_wo = 2131296257;
    public static final int fragment = 2131296270;
    public static final int notification_content = 2131296265;
    public static final int notification_img = 2131296264;
    public static final int pay = 2131296268;
    public static final int product_price = 2131296267;
    public static final int product_subject = 2131296266;

    public R$id() {
    }
}
