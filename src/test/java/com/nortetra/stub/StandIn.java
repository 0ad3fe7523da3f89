package com.nortetra.stub;

/**
 * One stand-in server for all the tests, on a free loopback port; the app's setting points at it.
 * Touch it before any app class that reads the setting loads.
 */
public final class StandIn {
    public static final GameServer SERVER = GameServer.start(0, 3);

    static {
        System.setProperty("jallatro.server", "http://127.0.0.1:" + SERVER.port());
    }

    public static String url() {
        return System.getProperty("jallatro.server");
    }
}
