/*
 * Holds one public static int that any class can read or change, with no locking.
 */
package app.keys;

public class KeyHolder {
    public static int xorMask;
}
