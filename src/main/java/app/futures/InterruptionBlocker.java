package app.futures;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

/**
 * Stands in a task's run state while a thread interrupts its runner; the runner parks on it, and
 * its owner is the interrupting thread.
 */
public final class InterruptionBlocker extends AbstractOwnableSynchronizer implements Runnable {
    public final InterruptibleTask task;

    public InterruptionBlocker(InterruptibleTask task) {
        this.task = task;
    }

    public static void setOwner(InterruptionBlocker blocker, Thread thread) {
        blocker.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }
}
