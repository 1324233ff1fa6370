/*
 * Runs one request as a Loadable: load() opens a LoadContext for the task's RequestState and
 * listener, passes the spec's URI to the given UriLoader and keeps its return value in result.
 */
package app.net.fetch;

import loading.LoadContext;
import loading.LoadListener;
import loading.RequestSpec;
import loading.RequestState;

import util.StreamCloser;

import java.io.IOException;

import app.crypto2.SequenceCounter;

public final class UriLoadTask implements Loadable {
    public final RequestState request;
    public final LoadListener listener;
    public final int taskId;
    public final UriLoader loader;
    public final long sequence;
    public volatile Object result;

    public UriLoadTask(RequestSpec spec, LoadListener listener, int taskId, UriLoader loader) {
        this.request = new RequestState(spec);
        this.listener = listener;
        this.taskId = taskId;
        this.loader = loader;
        // Each construction takes one value from the shared SequenceCounter.nextId.
        this.sequence = SequenceCounter.nextId.getAndIncrement();
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws IOException {
        // Reset first so a repeated load does not carry over the last count.
        this.request.progress = 0L;
        LoadContext ctx = new LoadContext(this.request, this.listener);
        try {
            ctx.start();
            // Set only when start and the loader both return normally; a throw leaves the earlier
            // value in place, and volatile makes the write visible to other threads.
            this.result = this.loader.load(this.request.spec.getUri(), ctx);
        } finally {
            StreamCloser.closeQuietly(ctx);
        }
    }
}
