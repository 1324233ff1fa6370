package androidx.lifecycle;

/**
 * Text joins.
 */
public final class oOoOoO0Oo0oOo0oO_2 {

    /** prefix, first, separator and second, joined: ("a=", 1, "-", 2) gives "a=1-2". */
    public static String OoOo0oO0o0o0oOo0(int first, String prefix, String separator, int second) {
        return prefix + first + separator + second;
    }
}
