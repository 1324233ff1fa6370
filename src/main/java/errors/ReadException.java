package errors;

import java.io.IOException;

/**
 * A load failed while reading.
 */
public class ReadException extends IOException {
}
