package session;

/**
 * A session that has failed from the start.
 */
public final class FailedSession implements Session {

    private final SessionException error;

    public FailedSession(SessionException error) {
        this.error = error;
    }

    @Override
    public SessionException getError() {
        return error;
    }
}
