package session;

/**
 * A protection session for a track.
 */
public interface Session {

    /** What the session failed with, or null while it has not failed. */
    SessionException getError();
}
