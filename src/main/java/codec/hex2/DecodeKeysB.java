/*
 * Holds a single public static int field, KEY_B, nothing more.
 */
package codec.hex2;

public class DecodeKeysB {
    public static int KEY_B;
}
