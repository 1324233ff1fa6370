package app.text.xor;

/**
 * A constructor parameter type that only tells one constructor from another.
 */
public final class ConstructorMarker {
}
