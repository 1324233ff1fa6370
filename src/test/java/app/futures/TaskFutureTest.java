package app.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TaskFutureTest {

    private static void await(CountDownLatch latch) {
        while (true) {
            try {
                latch.await();
                return;
            } catch (InterruptedException ignored) {
                // keeps waiting: only the latch may end the wait
            }
        }
    }

    @Test(timeout = 10000)
    public void firstRunComputesAndSetsTheValueOnce() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch proceed = new CountDownLatch(1);
        Callable callable = new Callable() {
            @Override
            public Object call() {
                started.countDown();
                await(proceed);
                return "value" + calls.incrementAndGet();
            }

            @Override
            public String toString() {
                return "counting";
            }
        };
        TaskFuture future = new TaskFuture(callable);
        InterruptibleTask task = future.task;
        assertEquals("running=[NOT STARTED YET], counting", task.toString());
        Thread runner = new Thread(future, "runner");
        runner.start();
        started.await();
        assertEquals("running=[RUNNING ON runner], counting", task.toString());
        future.run(); // concurrent run returns at once
        assertFalse(future.isDone());
        proceed.countDown();
        assertEquals("value1", future.get());
        runner.join();
        future.run();
        assertEquals(1, calls.get());
        assertEquals("running=[DONE], counting", task.toString());
    }

    @Test
    public void doneFutureSkipsTheCallAndAThrowIsKeptUnchanged() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        TaskFuture cancelled = new TaskFuture(calls::incrementAndGet);
        cancelled.cancel(false);
        cancelled.run();
        assertEquals(0, calls.get());
        try {
            cancelled.get();
            fail();
        } catch (CancellationException expected) {
        }

        IOException thrown = new IOException("checked");
        TaskFuture failing = new TaskFuture(() -> {
            throw thrown;
        });
        failing.run();
        try {
            failing.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(thrown, e.getCause());
        }
    }

    @Test(timeout = 10000)
    public void cancelWithInterruptionInterruptsTheRunnerOnce() throws Exception {
        AtomicInteger interrupts = new AtomicInteger();
        CountDownLatch started = new CountDownLatch(1);
        TaskFuture future = new TaskFuture(() -> {
            started.countDown();
            for (int i = 0; i < 2; i++) {
                try {
                    Thread.sleep(i == 0 ? 10000 : 300);
                } catch (InterruptedException e) {
                    interrupts.incrementAndGet();
                }
            }
            return "late";
        });
        Thread runner = new Thread(future);
        runner.start();
        started.await();
        assertTrue(future.cancel(true));
        assertFalse(future.cancel(true));
        future.task.interruptRunner();
        runner.join();
        assertEquals(1, interrupts.get());
        assertTrue(future.isCancelled());
    }

    @Test(timeout = 10000)
    public void runnerWaitsForTheInterrupterBeforePublishing() throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch proceed = new CountDownLatch(1);
        CountDownLatch interrupting = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        TaskFuture future = new TaskFuture(() -> {
            started.countDown();
            await(proceed);
            return "value";
        });
        InterruptibleTask task = future.task;
        Thread runner = new Thread(future) {
            @Override
            public void interrupt() {
                interrupting.countDown();
                await(release);
                super.interrupt();
            }
        };
        runner.start();
        started.await();
        Thread interrupter = new Thread(task::interruptRunner);
        interrupter.start();
        interrupting.await();
        proceed.countDown();
        while (task.get() != InterruptibleTask.INTERRUPTING) {
            Thread.sleep(5);
        }
        assertFalse(future.isDone());
        release.countDown();
        assertEquals("value", future.get());
        interrupter.join();
        runner.join();
    }
}
