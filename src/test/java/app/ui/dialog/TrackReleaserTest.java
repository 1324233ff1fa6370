/*
 * Tests TrackReleaser.release, which releases an AudioTrack away from the caller's thread and
 * hands its TrackMetrics to a listener through the given Handler. The test reads TrackReleaser's
 * static releaseLock, releaseExecutor and pendingReleaseCount. The executor is expected to be
 * null, and the count to be 0, once every release has ended. awaitIdleExecutor waits for that
 * state before the main looper is idled so the listener calls can run.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrackReleaserTest {

    private final List<TrackMetrics> released = new ArrayList<>();

    /**
     * The flush override can throw, to show that a failing flush does not stop the listener or the
     * end of the release.
     */
    private static AudioTrack track(boolean failingFlush) {
        return new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM) {
            @Override
            public void flush() {
                if (failingFlush) throw new IllegalStateException("flush failed");
                super.flush();
            }
        };
    }

    private static void awaitIdleExecutor() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // The field is read while holding releaseLock. After 100 polls of 20 ms, about 2 s,
            // the method returns anyway and leaves the assertions to fail.
            synchronized (TrackReleaser.releaseLock) {
                if (TrackReleaser.releaseExecutor == null) return;
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void releasesOffTheCallerAndTellsTheListenerOnItsHandler() throws Exception {
        TrackMetrics metrics = new TrackMetrics();
        AudioTrack first = track(false);
        // Two releases share one metrics object, and the listener is expected to receive that same
        // instance.
        TrackReleaser.release(first, released::add, new Handler(Looper.getMainLooper()), metrics);
        TrackReleaser.release(track(false), released::add, new Handler(Looper.getMainLooper()), metrics);
        awaitIdleExecutor();
        // The listener calls are posted to the main looper and run only when it is idled.
        ShadowLooper.idleMainLooper();

        assertEquals(2, released.size());
        assertSame(metrics, released.get(0));
        // A released track reports STATE_UNINITIALIZED.
        assertEquals(AudioTrack.STATE_UNINITIALIZED, first.getState());
        assertEquals(0, TrackReleaser.pendingReleaseCount);
        assertNull(TrackReleaser.releaseExecutor);
    }

    @Test
    public void aFailingFlushStillTellsTheListenerAndEndsThePendingRelease() throws Exception {
        // Even though flush throws, the listener is still called once.
        TrackReleaser.release(track(true), released::add, new Handler(Looper.getMainLooper()), new TrackMetrics());
        awaitIdleExecutor();
        ShadowLooper.idleMainLooper();
        assertEquals(1, released.size());
        assertNull(TrackReleaser.releaseExecutor);

        // A handler whose thread has ended gets no callback, and the release still ends.
        HandlerThread ended = new HandlerThread("ended");
        ended.start();
        Handler handler = new Handler(ended.getLooper());
        // Quitting and joining means the handler's looper has already ended when the release tries
        // to post to it.
        ended.quit();
        ended.join();
        TrackReleaser.release(track(false), released::add, handler, new TrackMetrics());
        awaitIdleExecutor();
        // The count is still 1 from the earlier release, because nothing was delivered to the dead
        // handler.
        assertEquals(1, released.size());
        assertEquals(0, TrackReleaser.pendingReleaseCount);
        assertNull(TrackReleaser.releaseExecutor);
    }
}
