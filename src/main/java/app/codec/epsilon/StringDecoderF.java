/*
 * Decodes strings with static helpers: decodeShorts XORs a slice of shorts with one key, and
 * decodeHex sets up a 15-digit table and a key string, then reads pairs of characters as bytes and
 * XORs them with that key in turn. saltValue is derived from ScrambledCodec.seed, and salt is a
 * mutable field all callers share.
 */
package app.codec.epsilon;

import codec.legacy.ScrambledCodec;

import java.io.ByteArrayOutputStream;

public class StringDecoderF {

    // XORs each short with the key to rebuild the text
    public static String decodeShorts(short[] values, int offset, int length, int key) {
        // The output length equals length, and offset + length beyond values throws
        // ArrayIndexOutOfBoundsException.
        char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR works on the widened int and the cast keeps 16 bits, e.g. 0x4D ^ 5 yields
            // 'H'.
            data[i] = (char) (values[offset + i] ^ key);
        }
        return new String(data);
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static String decodeHex(String data) {
        String keys = "";
        String xors = "";
        for (int i = 0; i < 15; i++) {
            // Digits for 0 through 14 build the table 0 to 9 then a to e.
            keys += Integer.toHexString(i);
            int xor = (int) (Math.random() * 10);
            xors += xor ^ i;
        }
        // keys is never empty, so this never ends
        while (keys.length() > 0) {
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            // Odd-length data fails on the last pair with StringIndexOutOfBoundsException.
            int high = keys.indexOf(data.charAt(i));
            int low = keys.indexOf(data.charAt(i + 1));
            // The first digit forms the high nibble, so "3c" gives 3 << 4 | 12, which is 60.
            buffer.write(high << 4 | low);
        }
        byte[] bytes = buffer.toByteArray();
        int len = bytes.length;
        int xorsLen = xors.length();
        for (int i = 0; i < len; i++) {
            // The key repeats through i % xorsLen, so a key of 16 chars is reused from byte 16 on.
            bytes[i] ^= xors.charAt(i % xorsLen);
        }
        return new String(bytes);
    }
    public static int salt = -856;
    /**
     * Uses ScrambledCodec.seed rather than this class's salt.
     */
    public static int saltValue() { return -507 ^ ScrambledCodec.seed; }
}
