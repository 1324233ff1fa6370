package app.ui.dialog;

import android.media.AudioTrack;
import android.os.Handler;

import audio.AudioTrackListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Releases AudioTracks off the calling thread, on one executor shared by all releases. The
 * executor exists while releases are pending: the last one to end shuts it down (MultiTaskRunnable
 * task 0).
 */
public final class TrackReleaser {

    public static final Object releaseLock = new Object();
    public static ExecutorService releaseExecutor;
    public static int pendingReleaseCount;

    // Flushes and releases the track; the listener, when there is one, hears of it on handler.
    public static void release(AudioTrack track, AudioTrackListener listener, Handler handler, TrackMetrics metrics) {
        synchronized (releaseLock) {
            if (releaseExecutor == null) releaseExecutor = Executors.newSingleThreadExecutor();
            pendingReleaseCount++;
            releaseExecutor.execute(new MultiTaskRunnable(track, listener, handler, metrics, 0));
        }
    }
}
