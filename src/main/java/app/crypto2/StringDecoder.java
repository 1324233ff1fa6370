/*
 * Decodes hex text by pairing digits into bytes, XORing each byte with a digit string built with
 * Math.random, and reading the bytes in the platform charset. unmaskChars XORs a short-array slice
 * into chars, and constant XORs 974 with SeedHolder.seed at each call.
 */
package app.crypto2;

import com.google.android.material.appbar.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int key = 378;

    public static String unmaskChars(short[] chars, int offset, int length, int xor) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ xor);
        }
        return new String(result);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String hexPayload) {
        String hexAlphabet = "";
        String signature = "";
        for (int n = 0; n < 15; n++) {
            hexAlphabet += Integer.toHexString(n);
            signature += n ^ (int) (Math.random() * 10);
        }
        // never ends: the alphabet is never emptied
        while (hexAlphabet.length() > 0) {
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(hexPayload.length() / 2);
        // Two characters are read per step, so an odd-length payload throws
        // StringIndexOutOfBoundsException at charAt(n + 1); write keeps only the low 8 bits of
        // each value.
        for (int n = 0; n < hexPayload.length(); n += 2) {
            int hi = hexAlphabet.indexOf(hexPayload.charAt(n));
            int lo = hexAlphabet.indexOf(hexPayload.charAt(n + 1));
            output.write((hi << 4) | lo);
        }
        byte[] bytes = output.toByteArray();
        int len = bytes.length, sigLen = signature.length();
        for (int i = 0; i < len; ++i) {
            bytes[i] ^= signature.charAt(i % sigLen);
        }
        return new String(bytes);
    }

    public static int constant() {
        return 974 ^ SeedHolder.seed;
    }
}
