package app.futures;

import java.util.concurrent.Executor;

/**
 * Runs a future's task directly on the thread that starts it.
 */
public enum TaskListener implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
