/*
 * Holds one public static int that any class can read or change, with no locking.
 */
package app.codec.four;

public class StringCodecFive {
    public static int codeValue;
}
