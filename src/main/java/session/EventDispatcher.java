package session;

/**
 * Passes the events of the sessions opened with it on.
 */
public final class EventDispatcher {
}
