/*
 * Static helpers that turn encoded data back into text: decodeShorts XORs a slice of shorts with
 * one key, decodeString reads hex pairs and XORs the bytes with a repeating key, computeMask
 * derives a value from a key kept in ShortStringDecoder, and hashOf forwards to the argument's
 * hashCode.
 */
package app.crypt.alpha2;

import java.io.ByteArrayOutputStream;

import app.codec.alpha3.ShortStringDecoder;

public class HexStringDecoder {

    public static int mask = -255;

    /**
     * Each output char is the short XOR key, kept to 16 bits, so short 0x48 with key 0x01 gives
     * char 0x49; negative length, or offset plus length past the array end, throws.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The result follows ShortStringDecoder.key, so a change to that field changes this value.
     */
    public static int computeMask() {
        return 0x34d ^ ShortStringDecoder.key;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeString(String hex) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        // Builds the digit table from indices 0 to 14, so a character's position in it is its hex
        // value, and a key that grows by one number per step.
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10D) ^ i);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // fails on any non-empty input
        while (hex.length() > 0) {
            baos.write(hexDigits.indexOf(hex.charAt(-2)) << 4 | hexDigits.indexOf(hex.charAt(-1)));
        }

        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (; index < length; index++) {
            bytes[index] ^= key.charAt(index % keyLength);
        }

        return new String(bytes);
    }
}
