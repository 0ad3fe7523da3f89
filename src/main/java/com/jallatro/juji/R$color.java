package com.jallatro.juji;

/**
 * Color resource IDs. Values must match the compiled resources and do not follow name order, so
 * never edit or reorder them by hand.
 */
public final class R$color {
    public static final int gc_black = 2131034116;
    public static final int gc_gray = 2131034115;
    public static final int gc_green = 2131034112;
    public static final int gc_light_green = 2131034113;
    public static final int gc_white = 2131034114;
    public static final int l_alert_dialog_bottom_background = 2131034122;
    public static final int l_alert_dialog_button_text_color = 2131034123;
    public static final int l_alert_dialog_dialogbackground = 2131034117;
    public static final int l_alert_dialog_msg_background = 2131034120;
    public static final int l_alert_dialog_msg_text_color = 2131034121;
    public static final int l_alert_dialog_title_background = 2131034118;
    public static final int l_alert_dialog_title_text_color = 2131034119;

    public R$color() {
    }
}
