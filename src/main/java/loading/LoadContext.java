package loading;

import java.io.IOException;
import java.io.InputStream;

/**
 * The stream a loader reads: start opens the request, each read adds to its progress, and close
 * ends it and tells the listener.
 */
public final class LoadContext extends InputStream {

    public final RequestState request;
    public final LoadListener listener;
    public InputStream stream;

    public LoadContext(RequestState request, LoadListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void start() throws IOException {
        stream = request.spec.open();
        listener.onLoadStarted(request);
    }

    @Override
    public int read() throws IOException {
        int b = stream.read();
        if (b != -1) request.progress++;
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int count = stream.read(buffer, offset, length);
        if (count > 0) request.progress += count;
        return count;
    }

    @Override
    public void close() throws IOException {
        try {
            if (stream != null) stream.close();
        } finally {
            listener.onLoadClosed(request);
        }
    }
}
