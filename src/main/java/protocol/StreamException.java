package protocol;

import java.io.IOException;

/**
 * A stream broke its protocol.
 */
public class StreamException extends IOException {
}
