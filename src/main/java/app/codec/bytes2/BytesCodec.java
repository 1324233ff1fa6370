/*
 * Holds one public static int that any class can read or change, with no locking.
 */
package app.codec.bytes2;

public class BytesCodec {
    public static int mask;
}
