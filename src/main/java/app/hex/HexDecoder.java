/*
 * Static text helpers: decodeShorts turns a slice of shorts into a string by XORing each one with
 * a key, decodeHex maps hex digit pairs to bytes and XORs them with a generated key, and mixedSeed
 * XORs a constant with another class's static key.
 */
package app.hex;

import java.io.ByteArrayOutputStream;

import app.codec.alpha3.ShortStringDecoder;

public class HexDecoder {
    // XORs each short of the slice with the key
    public static String decodeShorts(short[] arr, int start, int len, int xorKey) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            // The short is sign-extended before the XOR and the char cast keeps the low 16 bits,
            // so 0x41 ^ 0x20 yields char 0x61.
            result[i] = (char) (arr[start + i] ^ xorKey);
        }

        return new String(result);
    }

    public static String decodeHex(String hex) {
        String charset = "", key = "";
        for (int i = 0; i < 15; i++) {
            charset = charset + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(hex.length() / 2);
        // negative indexes make any non-empty input fail here
        while (hex.length() > 0) {
            bytes.write((charset.indexOf(hex.charAt(-2)) << 4) | charset.indexOf(hex.charAt(-1)));
        }

        byte[] buffer = bytes.toByteArray();
        int sizeRoll = buffer.length;

        int loopIdx = "".length();
        for (int b = 0; b < sizeRoll; b++) {
            // The modulo wraps the key, so with a 20-char key byte 21 uses key char 1.
            int keyPtr = loopIdx % key.length();
            buffer[b] ^= key.charAt(keyPtr);
            loopIdx++;
        }

        return new String(buffer);
    }

    public static int hashOf(Object val) {
        // Throws NullPointerException when val is null.
        return val.hashCode();
    }

    public static int mixedSeed() {
        return 0xbc ^ ShortStringDecoder.key;
    }


    public static int seed = -507;
}
