package androidx.lifecycle;

/**
 * Text joins.
 */
public final class TextJoins {

    /** prefix, first, separator and second, joined: ("a=", 1, "-", 2) gives "a=1-2". */
    public static String join(int first, String prefix, String separator, int second) {
        return prefix + first + separator + second;
    }
}
