/*
 * Holds one public static int that any class can read or change, with no locking.
 */
package app.codec.shift;

public class ShiftCodec {
    public static int shiftSeed;
}
