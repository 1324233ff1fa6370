/*
 * Throws an IllegalStateException without a message when the given expression is false.
 */
package common;

/**
 * State checks.
 */
public final class Checks {

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
