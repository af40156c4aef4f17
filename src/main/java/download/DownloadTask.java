package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download of a url into a file, on a thread of its own; its listener hears it on the main
 * thread.
 */
public class DownloadTask {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Downloader downloader;
    private final String url;
    private String path;
    private DownloadListener listener;
    private volatile boolean paused;

    DownloadTask(Downloader downloader, String url) {
        this.downloader = downloader;
        this.url = url;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public void start() {
        if (!downloader.begin(this)) {
            MAIN.post(() -> listener.onWarn(this));
            return;
        }
        paused = false;
        new Thread(this::download, "download").start();
    }

    public void pause() {
        paused = true;
    }

    private void download() {
        int current = 0;
        int total;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            total = connection.getContentLength();
            final int pendingTotal = total;
            MAIN.post(() -> listener.onPending(this, 0, pendingTotal));
            File file = new File(path);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (paused) {
                        final int pausedLength = current;
                        MAIN.post(() -> listener.onPaused(this, pausedLength, pendingTotal));
                        return;
                    }
                    out.write(buffer, 0, read);
                    current += read;
                    final int progress = current;
                    MAIN.post(() -> listener.onProgress(this, progress, pendingTotal));
                }
            }
            MAIN.post(() -> listener.onCompleted(this));
        } catch (IOException | RuntimeException e) {
            MAIN.post(() -> listener.onError(this, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            downloader.end(this);
        }
    }
}
