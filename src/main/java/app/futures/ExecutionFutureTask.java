/*
 * Runs an IoCallable and completes a CombinedTaskFuture with its outcome. future and futureRef
 * both hold the future given to the constructor. Each completion path clears that future's task
 * field before setting a result, an exception or a cancellation, so the future drops its link to
 * this task once it is finished.
 */
package app.futures;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import com.google.net.cronet.okhttptransport.IoCallable;

public final class ExecutionFutureTask extends InterruptibleTask {
	public final IoCallable callable;
	public final CombinedTaskFuture future;
	public final CombinedTaskFuture futureRef;
	public final TaskListener listener;

	public ExecutionFutureTask(CombinedTaskFuture future, IoCallable callable) {
		this.listener = TaskListener.INSTANCE;
		this.future = future;
		this.futureRef = future;
		this.callable = callable;
	}

	@Override
	public final boolean isTaskDone() {
		// When the future is already done, the base run skips callTask and reports nothing.
		return this.futureRef.isDone();
	}

	@Override
	public final Object callTask() throws IOException {
		return this.callable.call();
	}

	@Override
	public final void setResult(Object result) {
		// The task link is cleared before set so the future no longer refers to this task once
		// completed.
		this.futureRef.task = null;
		this.future.set(result);
	}

	@Override
	public final void setFailure(Throwable th) {
		this.futureRef.task = null;
		// ExecutionException is unwrapped so the future fails with its cause,
		// CancellationException cancels it without interruption, and anything else becomes the
		// failure as is.
		if (th instanceof ExecutionException) {
			this.futureRef.setException(th.getCause());
		} else if (th instanceof CancellationException) {
			this.futureRef.cancel(false);
		} else {
			this.futureRef.setException(th);
		}
	}

	@Override
	public final String describeTask() {
		return this.callable.toString();
	}
}
