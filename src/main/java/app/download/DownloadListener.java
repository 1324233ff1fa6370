/*
 * Callback contract a download drives: it reports the total size at start, each segment with its
 * write offset and index, a network result per task, and byte progress.
 */
package app.download;

import app.strings.delta.DownloadException;

import app.segment.DownloadSegment;

import app.task.DownloadTask;

public interface DownloadListener {
    void onStart(long totalBytes);

    void onSegment(DownloadSegment segment, long writeOffset, int segmentIndex, boolean isFirstByte) throws DownloadException;

    void onTaskResult(DownloadTask task, int netResult);

    void onProgress(long downloadedBytes, long totalBytes);
}
