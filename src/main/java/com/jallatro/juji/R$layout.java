package com.jallatro.juji;

/**
 * Layout resource IDs. Values must match the compiled resources.
 */
public final class R$layout {
    public static final int card_styles = 2130903040;
    public static final int chongzhikaipay = 2130903041;
    public static final int chongzhikaipay_s = 2130903042;
    public static final int notification_message_pic = 2130903043;
    public static final int pay_external = 2130903044;
    public static final int pay_main = 2130903045;

    public R$layout() {
    }
}
