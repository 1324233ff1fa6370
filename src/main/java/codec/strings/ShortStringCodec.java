/*
 * Static helpers that turn encoded data into Strings. decodeChars XORs a short range with a key,
 * and decode turns hex pairs into bytes that are XORed with a repeating digit key. mask XORs a
 * constant with another class's field on each call, and hash forwards to hashCode.
 */
package codec.strings;

import java.io.ByteArrayOutputStream;

import app.text5.TextDecoder;

public class ShortStringCodec {
    /**
     * Both decodeChars' parameter and decode's local variable named key hide this field, so
     * neither method reads it.
     */
    public static int key = 120;

    public static String decodeChars(short[] codes, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            int c = codes[offset + i] ^ key;
            chars[i] = (char) c;
        }
        return new String(chars);
    }

    public static String decode(String str) {
        String hexTable = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexTable = hexTable.toString() + Integer.toHexString(i);
            key = key.toString() + (((int) (Math.random() * 10)) ^ i);
        }
        // never exits once the table has been filled
        while (hexTable.length() > 0) {
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i+= 2) {
            // Each pair of hex digits becomes one byte: "4a" is 4<<4 | 10 = 74.
            stream.write((hexTable.indexOf(str.charAt(i)) << 4 | hexTable.indexOf(str.charAt(i+1))));
        }

        byte[] bytes = stream.toByteArray();
        for (int i = 0, l = bytes.length; i < l; i++) {
            // Key characters cycle by index, and the XOR result is narrowed back to a byte before
            // it is stored.
            byte b = (byte) (bytes[i] ^ key.charAt(i % key.length()));
            bytes[i] = b;
        }

        return new String(bytes);
    }

    public static int mask() {
        // The other class's field is read on every call, so the result is not fixed.
        return -298 ^ TextDecoder.seed;
    }

    public static int hash(Object k) {
        return k.hashCode();
    }

}
