package app.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class CombinedTaskFutureTest {

    private static Throwable failureOf(CombinedTaskFuture future) throws InterruptedException {
        try {
            future.get();
        } catch (ExecutionException e) {
            return e.getCause();
        }
        throw new AssertionError("not failed");
    }

    @Test
    public void runSetsTheValueAndClearsTheTaskLink() throws Exception {
        CombinedTaskFuture future = new CombinedTaskFuture(() -> "body");
        future.run();
        assertEquals("body", future.get());
        assertNull(future.task);
    }

    @Test
    public void failuresAreUnwrappedOrCancelTheFuture() throws Exception {
        IOException cause = new IOException("cause");
        // An IoCallable declares only IOException; a checked ExecutionException is thrown past it.
        CombinedTaskFuture unwrapped = new CombinedTaskFuture(() -> sneaky(new ExecutionException(cause)));
        unwrapped.run();
        assertSame(cause, failureOf(unwrapped));
        assertNull(unwrapped.task);

        CombinedTaskFuture cancelled = new CombinedTaskFuture(() -> {
            throw new CancellationException();
        });
        cancelled.run();
        assertTrue(cancelled.isCancelled());
        try {
            cancelled.get();
            fail();
        } catch (CancellationException expected) {
        }

        CombinedTaskFuture failed = new CombinedTaskFuture(() -> {
            throw cause;
        });
        failed.run();
        assertSame(cause, failureOf(failed));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object sneaky(Throwable th) throws T {
        throw (T) th;
    }
}
