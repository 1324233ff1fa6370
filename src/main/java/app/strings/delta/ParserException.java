package app.strings.delta;

import java.io.IOException;

/**
 * Input that could not be parsed.
 */
public class ParserException extends IOException {

    public ParserException(String message) {
        super(message);
    }
}
