/*
 * Adapts a Callable to InterruptibleTask so its outcome completes a TaskFuture. The base class's
 * run asks isTaskDone, calls callTask, and then hands the value to setResult or the throwable to
 * setFailure, which forward it to the future.
 */
package app.futures;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableInterruptibleTask extends InterruptibleTask {
	public final TaskFuture future;
	public final Callable callable;

	public CallableInterruptibleTask(TaskFuture future, Callable callable) {
		this.future = future;
		// A null callable fails here at construction rather than when the task runs; future is not
		// checked.
		Objects.requireNonNull(callable);
		this.callable = callable;
	}

	@Override
	public final boolean isTaskDone() {
		return this.future.isDone();
	}

	@Override
	public final Object callTask() {
		try {
			// Whatever call() throws, checked or not, leaves unchanged through sneakyThrow, so the
			// base run sees the original throwable.
			return this.callable.call();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void setResult(Object result) {
		this.future.set(result);
	}

	@Override
	public final void setFailure(Throwable th) {
		this.future.setException(th);
	}

	@Override
	public final String describeTask() {
		// Feeds the description part of InterruptibleTask.toString.
		return this.callable.toString();
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so any throwable is rethrown as is and the method
		// never returns normally.
		throw (T) thrown;
	}
}
