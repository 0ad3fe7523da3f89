package com.jallatro.juji;

public final class R$raw {
    /**
     * Different value from R$drawable.opening_sound. Pass this one where a raw resource is
     * expected.
     */
    public static final int opening_sound = 2130968576;

    public R$raw() {
    }
}
