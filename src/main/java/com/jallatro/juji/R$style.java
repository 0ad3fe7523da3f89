package com.jallatro.juji;

public final class R$style {
    /**
     * The only style ID. It must match the compiled resources.
     */
    public static final int l_alert_dialog_DialogAlert = 2131165184;

    public R$style() {
    }
}
