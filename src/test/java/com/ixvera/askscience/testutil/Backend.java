package com.ixvera.askscience.testutil;

import java.io.IOException;

import server.BackendServer;
import server.State;

/**
 * Test helper (not a test): starts the backend stand-in in-process on a free port, once per class
 * loader, and points the JVM's HTTP proxy at it so the app's URLs reach it unchanged. Call
 * {@link #start()} before a test talks to the backend.
 */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    /** Starts the stand-in if needed and (re)sets http.proxyHost/http.proxyPort to it. */
    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = new BackendServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in didn't start", e);
            }
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("http.nonProxyHosts", "");
        return server;
    }

    /** The stand-in's state (users, SMS log, content ...). */
    public static State state() {
        return start().getState();
    }

    /** The last SMS code the stand-in sent to mobile, or null. */
    public static String lastSmsCode(String mobile) {
        return state().lastSmsCode(mobile);
    }
}
