package com.belvinex.shejiao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.ApiServer;

/** Starts the API server stand-in once for the test JVM and lets tests wait for the app's async work. */
final class TestServer {
    static ApiServer server;

    static synchronized ApiServer start() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("app.api.base", "http://127.0.0.1:" + server.port());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (the app's requests answer on the main thread). */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
