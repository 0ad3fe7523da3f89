package com.jallatro.juji;

/**
 * Dimension resource IDs for the alert dialog. Values must match the compiled resources.
 */
public final class R$dimen {
    public static final int l_alert_dialog_button_text_padding = 2131230724;
    public static final int l_alert_dialog_button_text_size = 2131230725;
    public static final int l_alert_dialog_msg_text_padding = 2131230722;
    public static final int l_alert_dialog_msg_text_size = 2131230723;
    public static final int l_alert_dialog_title_text_padding = 2131230720;
    public static final int l_alert_dialog_title_text_size = 2131230721;

    public R$dimen() {
    }
}
