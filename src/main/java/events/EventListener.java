package events;

/**
 * Receives the events of what it is set on.
 */
public interface EventListener {
}
