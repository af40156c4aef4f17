/*
 * Shared helpers for the Robolectric tests. They keep one static BackendServer per JVM, bound to
 * the port in ApiClient.BASE_URL, and wire FileDownloader's service binder into bindService. They
 * also provide a polling wait that drives the main looper. The static block runs on the first use
 * of this class, so it fixes the address only if that comes before anything reads
 * ApiClient.BASE_URL.
 */
package com.garrilor.lrs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /**
     * The running server, or null; it is static so any test's tearDown can stop what another
     * started.
     */
    private static BackendServer server;

    static {
        // An address already set, for example on the command line, is kept, and no port is picked
        // here.
        if (System.getProperty("lrs.api.url") == null) {
            // Port 0 makes the OS pick a free loopback port; the socket closes at the end of the
            // try, leaving the port free for the server to bind later.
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
        // A relative path, resolved against the JVM's working directory.
        startBackend(new File("stubs/server/data"));
    }

    public static void startBackend(File dataDir) {
        // Stopping first frees the port, so calling startBackend twice in a row binds again
        // cleanly.
        stopBackend();
        server = new BackendServer(URI.create(ApiClient.BASE_URL).getPort(), dataDir);
        server.start();
    }

    public static void stopBackend() {
        if (server != null) {
            server.stop();
        }
        // Null marks the backend as stopped, so a second stopBackend does nothing.
        server = null;
    }

    /**
     * Robolectric starts no service on bindService: creates FileDownloader's download service and
     * hands its binder to the binding. One JVM holds both "processes", so the service's calls are
     * direct and the one message flow, which the new service took over, goes back to the UI side.
     * The listener hears each message at once, not 10 ms later: waitUntil's main looper runs no
     * delayed message, its clock stands still.
     */
    public static void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        // create() runs the service's onCreate before its binder is taken.
        FileDownloadService service = Robolectric.buildService(SeparateProcessService.class).create().get();
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        FileDownloader.disableAvoidDropFrame();
        // From now on, a bindService for this component gets the service's binder, so this call
        // must come before the app binds.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SeparateProcessService.class), service.onBind(new Intent()));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        // Wall-clock time is used because the paused main looper's clock does not move while this
        // loop runs.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs all due work on the main looper, including results that background threads
            // posted since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked after idling, so even a condition already true costs one
            // idle pass.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // Gives background threads, such as network calls, time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
