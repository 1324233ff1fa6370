/*
 * Holds one public static int that any class can read or change, with no locking.
 */
package app.codec.keys;

public class KeyConstantsTwo {
    public static int keySeed;
}
