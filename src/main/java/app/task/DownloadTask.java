package app.task;

/**
 * A download in progress, as VideoDownloadController keeps it and DownloadListener reports it.
 */
public final class DownloadTask {
}
