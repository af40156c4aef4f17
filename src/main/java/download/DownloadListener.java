package download;

/**
 * Hears one download. Every call comes on the main thread; lengths are in bytes.
 */
public abstract class DownloadListener {

    /** A download to the same file is already running; this one does not start. */
    protected abstract void onWarn(DownloadTask task);

    /** Connected: nothing read yet, totalLength is what the server announced (-1 if unknown). */
    protected abstract void onPending(DownloadTask task, int currentLength, int totalLength);

    protected abstract void onProgress(DownloadTask task, int currentLength, int totalLength);

    protected abstract void onPaused(DownloadTask task, int currentLength, int totalLength);

    protected abstract void onError(DownloadTask task, Throwable e);

    protected abstract void onCompleted(DownloadTask task);
}
