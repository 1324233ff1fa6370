/*
 * Runs a task at most once while letting another thread interrupt it safely. The atomic reference
 * holds the state: null before start, the running Thread, an InterruptionBlocker while
 * interruptRunner interrupts, INTERRUPTING once the runner parks to wait, and DONE at the end. run
 * claims the task by CAS from null and calls callTask unless isTaskDone. It then moves to DONE,
 * waiting in awaitInterrupter if an interrupter holds the slot, and reports through setResult or
 * setFailure.
 */
package app.futures;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

import app.common.MarkerRunnable;
import app.text.StringBuilders;

public abstract class InterruptibleTask extends AtomicReference implements Runnable {
	/**
	 * These markers are compared by identity with ==, so each is a unique sentinel for the state
	 * slot.
	 */
	public static final MarkerRunnable DONE = new MarkerRunnable(1);
	public static final MarkerRunnable INTERRUPTING = new MarkerRunnable(1);

	@Override
	public final void run() {
		Thread currentThread = Thread.currentThread();
		Object result = null;
		// Only the first caller leaves null; a second run, or one after DONE, returns at once.
		if (!compareAndSet(null, currentThread)) {
			return;
		}
		// If the task is already done, callTask is skipped and neither setResult nor setFailure is
		// called.
		boolean done = isTaskDone();
		if (!done) {
			try {
				result = callTask();
			} catch (Throwable th) {
				try {
					// The interrupt flag is restored before the failure is reported.
					if (th instanceof InterruptedException) {
						Thread.currentThread().interrupt();
					}
				} catch (Throwable inner) {
					if (!compareAndSet(currentThread, DONE)) {
						awaitInterrupter(currentThread);
					}
					if (!done) {
						setResult(null);
					}
					throw inner;
				}
				// The state must leave the Thread value before reporting; a failed CAS means an
				// interrupter owns the slot, so this waits until its interrupt has landed.
				if (!compareAndSet(currentThread, DONE)) {
					awaitInterrupter(currentThread);
				}
				if (!done) {
					setFailure(th);
				}
				return;
			}
		}
		// Same handover on success: the interrupter must finish before the result is published.
		if (!compareAndSet(currentThread, DONE)) {
			awaitInterrupter(currentThread);
		}
		if (!done) {
			setResult(result);
		}
	}

	@Override
	public final String toString() {
		String state;
		// The state is read once, so the label reflects a single snapshot.
		Runnable runnable = (Runnable) get();
		if (runnable == DONE) {
			state = "running=[DONE]";
		} else if (runnable instanceof InterruptionBlocker) {
			state = "running=[INTERRUPTED]";
		} else if (runnable instanceof Thread) {
			StringBuilder sb = new StringBuilder("running=[RUNNING ON ");
			sb.append(((Thread) runnable).getName());
			sb.append("]");
			state = sb.toString();
		} else {
			state = "running=[NOT STARTED YET]";
		}
		return StringBuilders.builderOf(state, ", ").append(describeTask()).toString();
	}

	// Spins, then parks, until the interrupting thread has finished
	public final void awaitInterrupter(Thread thread) {
		// For the first 1000 checks it yields; after that it swaps in INTERRUPTING, which tells
		// interruptRunner to unpark, and parks with the blocker as the park object.
		Runnable runnable = (Runnable) get();
		InterruptionBlocker blocker = null;
		boolean restoreInterrupt = false;
		int spinCount = 0;
		while (true) {
			boolean isBlocker = runnable instanceof InterruptionBlocker;
			if (isBlocker || runnable == INTERRUPTING) {
				if (isBlocker) {
					blocker = (InterruptionBlocker) runnable;
				}
				spinCount++;
				if (spinCount > 1000) {
					if (runnable == INTERRUPTING || compareAndSet(runnable, INTERRUPTING)) {
						// Thread.interrupted clears the flag so park is not cut short; the
						// interrupt is remembered in restoreInterrupt.
						boolean interrupted = Thread.interrupted() || restoreInterrupt;
						LockSupport.park(blocker);
						restoreInterrupt = interrupted;
					}
				} else {
					Thread.yield();
				}
			} else {
				// Once the slot holds neither a blocker nor INTERRUPTING, any interrupt cleared
				// while waiting goes back to the given thread.
				if (restoreInterrupt) {
					thread.interrupt();
				}
				return;
			}
			runnable = (Runnable) get();
		}
	}

	public final void interruptRunner() {
		Runnable runnable = (Runnable) get();
		// Acts only while a thread runs the task; before start or after DONE nothing happens.
		if (runnable instanceof Thread) {
			InterruptionBlocker blocker = new InterruptionBlocker(this);
			InterruptionBlocker.setOwner(blocker, Thread.currentThread());
			// The CAS fails if the runner finished or another interrupter came first, so a single
			// interrupt is sent.
			if (compareAndSet(runnable, blocker)) {
				try {
					((Thread) runnable).interrupt();
				} finally {
					// Writing DONE releases the waiting runner; if it had parked (INTERRUPTING),
					// it must be unparked or it would wait forever.
					if (getAndSet(DONE) == INTERRUPTING) {
						LockSupport.unpark((Thread) runnable);
					}
				}
			}
		}
	}

	/**
	 * run calls callTask at most once, then at most one of setResult or setFailure, and neither if
	 * isTaskDone returned true.
	 */
	public abstract Object callTask() throws IOException;

	public abstract String describeTask();

	public abstract boolean isTaskDone();

	public abstract void setFailure(Throwable th);

	public abstract void setResult(Object result);
}
