package download;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates downloads and keeps the running ones, so that they can be paused together.
 */
public class Downloader {

    private static final Downloader INSTANCE = new Downloader();

    private final List<DownloadTask> runningTasks = new CopyOnWriteArrayList<>();

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public DownloadTask create(String url) {
        return new DownloadTask(this, url);
    }

    public void pauseAll() {
        for (DownloadTask task : runningTasks) {
            task.pause();
        }
    }

    /** Registers a task that starts; false when one to the same file is running already. */
    synchronized boolean begin(DownloadTask task) {
        for (DownloadTask running : runningTasks) {
            if (running.getPath().equals(task.getPath())) {
                return false;
            }
        }
        runningTasks.add(task);
        return true;
    }

    void end(DownloadTask task) {
        runningTasks.remove(task);
    }
}
