/*
 * Keeps a state and an outcome that only complete() changes, under the object's own lock. get()
 * waits on that same lock, and complete's notifyAll wakes it. run() and cancel() reach the task
 * through the volatile task field; when that field is null, run() does nothing and cancel()
 * interrupts nothing.
 */
package app.futures;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future whose outcome its task sets: run() runs the task, and cancel(true) interrupts the thread
 * running it. The first outcome set, failure or cancellation wins.
 */
public class TaskFuture implements RunnableFuture {
    /**
     * A state moves only once, from PENDING to one of the other three.
     */
    private static final int PENDING = 0;
    private static final int SUCCESS = 1;
    private static final int FAILURE = 2;
    private static final int CANCELLED = 3;

    /**
     * run and cancel read this once into a local, so a null written by another thread between the
     * check and the call cannot reach the call.
     */
    public volatile InterruptibleTask task;
    private volatile int state;
    private Object outcome;

    public TaskFuture(Callable callable) {
        this.task = new CallableInterruptibleTask(this, callable);
    }

    /**
     * Leaves task null for a subclass to set itself.
     */
    TaskFuture() {
    }

    @Override
    public void run() {
        InterruptibleTask runnable = this.task;
        if (runnable != null) {
            runnable.run();
        }
    }

    public final boolean set(Object value) {
        return complete(SUCCESS, value);
    }

    public final boolean setException(Throwable th) {
        return complete(FAILURE, th);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling a future that is already done returns false and interrupts nothing.
        if (!complete(CANCELLED, null)) {
            return false;
        }
        InterruptibleTask runnable = this.task;
        if (mayInterruptIfRunning && runnable != null) {
            // The state is already CANCELLED here, so a later set or setException from the
            // interrupted task returns false.
            runnable.interruptRunner();
        }
        return true;
    }

    @Override
    public final boolean isDone() {
        return this.state != PENDING;
    }

    @Override
    public final boolean isCancelled() {
        return this.state == CANCELLED;
    }

    @Override
    public final synchronized Object get() throws InterruptedException, ExecutionException {
        // Loops against spurious wakeups; wait releases the lock so that complete can run.
        while (this.state == PENDING) {
            wait();
        }
        return outcome();
    }

    @Override
    public final synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so wakeups don't stretch the wait: with a 2 s timeout and a
        // wakeup at 0.5 s, it waits at most 1.5 s more.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (this.state == PENDING) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    /**
     * Synchronized so the check and the set happen as one: if set and cancel race, only the first
     * returns true.
     */
    private synchronized boolean complete(int newState, Object value) {
        if (this.state != PENDING) {
            return false;
        }
        this.outcome = value;
        this.state = newState;
        notifyAll();
        return true;
    }

    /**
     * Called only with the lock held and the state past PENDING.
     */
    private Object outcome() throws ExecutionException {
        if (this.state == CANCELLED) {
            throw new CancellationException();
        }
        if (this.state == FAILURE) {
            throw new ExecutionException((Throwable) this.outcome);
        }
        return this.outcome;
    }
}
