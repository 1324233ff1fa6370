package session;

/**
 * The protection scheme of a track is not supported.
 */
public final class UnsupportedSchemeException extends Exception {
}
