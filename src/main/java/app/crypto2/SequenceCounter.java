package app.crypto2;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The shared counter that numbers load tasks.
 */
public final class SequenceCounter {

    public static final AtomicLong nextId = new AtomicLong();
}
