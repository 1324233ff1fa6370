package com.bumptech.glide;

/**
 * Argument checks.
 */
public final class oOoO0o0oOo0oO0Oo {

    /** Refuses a false expression with message. */
    public static void OoOoOo0O0o0oO0o0(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Refuses a negative value. */
    public static void oOoOo0O0Oo0o0OoO(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }
}
