package timing;

import android.os.SystemClock;

/**
 * The wall clock's offset from elapsed real time, read once by the first initialize.
 */
public final class ClockState {

    /** Held while the clock is read. */
    public static final Object LOCK = new Object();
    /** Guards initialized and baseTime. */
    public static final Object STATE_LOCK = new Object();
    public static boolean initialized;
    /** Wall-clock milliseconds at elapsed real time 0. */
    public static long baseTime;

    public static long readTime() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }
}
