/*
 * Holds two public static ints that any class can read or change, with no locking.
 */
package app.strings.alpha;

public class StringDecoderBeta {
    public static int codeValue;
    public static int seed;
}
