/*
 * Decodes strings with static helpers: decodeShorts XORs each short of a slice with a single key,
 * and decodeHex prepares a 15-digit table plus a key string ahead of byte decoding. saltValue
 * depends on StringDecoder.seed, and salt is a public static field every caller shares.
 */
package app.codec.alpha;

import java.io.ByteArrayOutputStream;

import app.codec.first.StringDecoder;

public class StringDecoderB {

    // XORs each short with the key to rebuild the text
    public static String decodeShorts(short[] values, int offset, int length, int key) {
        // A negative length throws NegativeArraySizeException before any element is read.
        char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            // Only the low 16 bits survive the cast, so for example a short of 0x61 with key 0
            // stays 'a'.
            data[i] = (char) (values[offset + i] ^ key);
        }
        return new String(data);
    }

    public static int hashOf(Object o) {
        // Delegates to the object's own hashCode, so a null object throws NullPointerException.
        return o.hashCode();
    }
    /**
     * This reads StringDecoder.seed, not this class's salt field.
     */
    public static int saltValue() { return 393 ^ StringDecoder.seed; }
    public static String decodeHex(String data) {
        String keys = "";
        String xors = "";
        for (int i = 0; i < 15; i++) {
            // Each i from 0 to 14 adds one lowercase hex digit, giving the table 0 to 9 then a to
            // e.
            keys += Integer.toHexString(i);
            int xor = (int) (Math.random() * 10);
            xors += xor ^ i;
        }
        // The capacity is only a starting size of one byte per two characters, and a null data
        // throws NullPointerException here.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(data.length() / 2);
        // fails at once on any non-empty input
        while (data.length() > 0) {
            int high = keys.indexOf(data.charAt(-2));
            int low = keys.indexOf(data.charAt(-1));
            buffer.write(high << 4 | low);
        }
        byte[] bytes = buffer.toByteArray();
        int len = bytes.length;
        int xorsLen = xors.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= xors.charAt(i % xorsLen);
        }
        // The bytes are turned into text with the platform default charset.
        return new String(bytes);
    }
    public static int salt = -485;
}
