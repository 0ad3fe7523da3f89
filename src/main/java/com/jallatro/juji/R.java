package com.jallatro.juji;

public final class R {
}
