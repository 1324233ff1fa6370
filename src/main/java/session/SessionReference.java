package session;

/**
 * A session reserved ahead of its use.
 */
public interface SessionReference {

    /** A reference that holds no session. */
    SessionReference EMPTY = new SessionReference() {
    };
}
