package session;

/**
 * Why a session failed; errorCode 6001 means an unsupported protection scheme.
 */
public final class SessionException extends Exception {

    public final int errorCode;

    public SessionException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
