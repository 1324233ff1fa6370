package app.net.exception;

/**
 * The server asked for a reCaptcha challenge (HTTP 429) instead of answering.
 */
public final class RecaptchaException extends Exception {

    public RecaptchaException(String message) {
        super(message);
    }
}
