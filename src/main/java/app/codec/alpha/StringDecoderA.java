/*
 * Rebuilds text from encoded input with static helpers: decodeShorts XORs a slice of shorts with
 * one key, and decodeHex builds a digit table and a key string before turning text into bytes.
 * saltValue mixes a constant with the seed held by XorHexCodecB, and salt is the one shared
 * mutable field.
 */
package app.codec.alpha;

import app.codec.hex3.XorHexCodecB;

import java.io.ByteArrayOutputStream;

public class StringDecoderA {

    // XORs each short with the key to rebuild the text
    public static String decodeShorts(short[] values, int offset, int length, int key) {
        // The result has exactly length chars, and offset + length must not pass the end of
        // values, or ArrayIndexOutOfBoundsException is thrown.
        char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is widened to int, XORed, then cut to its low 16 bits, e.g. 0x4D ^ 5 gives
            // 0x48, which is 'H'.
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
            // Integer.toHexString of 0 through 14 yields one lowercase digit each, so keys ends as
            // 0 to 9 followed by a to e, 15 characters.
            keys += Integer.toHexString(i);
            int xor = (int) (Math.random() * 10);
            xors += xor ^ i;
        }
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
        return new String(bytes);
    }
    public static int salt = -977;
    /**
     * The seed is read on each call, so a change to XorHexCodecB.seed changes the result.
     */
    public static int saltValue() { return 393 ^ XorHexCodecB.seed; }
}
