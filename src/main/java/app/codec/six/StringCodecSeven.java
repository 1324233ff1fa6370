/*
 * Holds one public static int that any class can read or change, with no locking.
 */
package app.codec.six;

public class StringCodecSeven {
    public static int seed;
}
