package com.jallatro.juji;

public final class R$string {
    /**
     * Values do not follow name order, and g_class_name holds the lower one.
     */
    public static final int app_name = 2131099649;
    public static final int g_class_name = 2131099648;

    public R$string() {
    }
}
