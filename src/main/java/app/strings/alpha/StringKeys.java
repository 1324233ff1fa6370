/*
 * Holds one public static int that any class can read or change, with no locking.
 */
package app.strings.alpha;

public class StringKeys {
    public static int offset;
}
