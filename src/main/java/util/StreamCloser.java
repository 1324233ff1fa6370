package util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams whose close failure the caller has no use for.
 */
public final class StreamCloser {

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException ignored) {
        }
    }
}
