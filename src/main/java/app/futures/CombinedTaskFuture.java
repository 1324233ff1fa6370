package app.futures;

import com.google.net.cronet.okhttptransport.IoCallable;

/**
 * A future set by an IoCallable that its ExecutionFutureTask runs on the task's listener; the task
 * clears its link here once it has an outcome.
 */
public final class CombinedTaskFuture extends TaskFuture {

    public CombinedTaskFuture(IoCallable callable) {
        this.task = new ExecutionFutureTask(this, callable);
    }

    @Override
    public final void run() {
        ExecutionFutureTask runnable = (ExecutionFutureTask) this.task;
        if (runnable != null) {
            runnable.listener.execute(runnable);
        }
    }
}
