package com.jallatro.juji;

/**
 * No attributes are declared, so this class has only its constructor.
 */
public final class R$attr {
    public R$attr() {
    }
}
