// Stand-in for AndroidX Core's androidx.core.util.Preconditions: argument checks.
package androidx.core.util;

public final class Preconditions {

    /** Refuses a false expression with errorMessage. */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /** Refuses a negative value. */
    public static int checkArgumentNonnegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
