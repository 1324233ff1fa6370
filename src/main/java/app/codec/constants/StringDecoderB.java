/*
 * Holds four public static ints that any class can read or change, with no locking.
 */
package app.codec.constants;

public class StringDecoderB {
    public static int bias;
    public static int constantKey;
    public static int key;
    public static int seed;
}
