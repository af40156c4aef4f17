package com.garrilor.lrs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import stub.BackendServer;

/**
 * Starts the stub backend where the app looks for its server, and waits for work that ends on the
 * main thread. The app's server address is set to a free local port before the app first asks for
 * it, so test runs side by side do not meet: a test that wants the backend down calls stopBackend()
 * first.
 */
public final class TestSupport {

    private static BackendServer server;

    static {
        if (System.getProperty("lrs.api.url") == null) {
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                System.setProperty("lrs.api.url", "http://localhost:" + socket.getLocalPort() + "/");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private TestSupport() {
    }

    public static void startBackend() {
        startBackend(new File("stubs/server/data"));
    }

    public static void startBackend(File dataDir) {
        stopBackend();
        server = new BackendServer(URI.create(ApiClient.BASE_URL).getPort(), dataDir);
        server.start();
    }

    public static void stopBackend() {
        if (server != null) {
            server.stop();
        }
        server = null;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
