package app.segment;

/**
 * One piece of a download, handed to DownloadListener.onSegment.
 */
public final class DownloadSegment {
}
