package app.startup.error;

/**
 * Thrown when a start-up Initializer cannot be found, created or ordered.
 */
public final class InitializationException extends RuntimeException {

    public InitializationException(Throwable cause) {
        super(cause);
    }
}
