/*
 * Supplies three static helpers. decodeShorts XORs a slice of shorts with a single key into a
 * String. decodeHex parses hex digit pairs into bytes next to a key string of random digits.
 * keyValue XORs 0x1ce with a seed kept in another class.
 */
package app.util;

import com.hierynomus.smb.ShortArrayDecoderB;

import java.io.ByteArrayOutputStream;

/** Decodes a char-by-char XOR cipher over a short[] payload. */
public class XorStringDecoder {

    public static int key = -226;

    public static String decodeShorts(short[] raw, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // The short is sign-extended to int before the XOR, and the char cast then drops all
            // but the low 16 bits, so a negative short still yields one char.
            out[i] = (char) (raw[off + i] ^ k);
        }
        return new String(out);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHex(String hex) {
        int index = 0;
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 0xf; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            // Each step appends the decimal text of a random digit from 0 to 9 XOR i, which may be
            // one or two characters, so the key length can change between calls.
            key = key + (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int hi = alphabet.indexOf(hex.charAt(i));
            int lo = alphabet.indexOf(hex.charAt(i + 1));
            bos.write((hi << 4) | lo);
        }
        byte[] bytes = bos.toByteArray();
        int length = bytes.length;
        int nk = key.length();
        // Throws an index error as soon as any byte was decoded.
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % nk);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    public static int keyValue() {
        return 0x1ce ^ ShortArrayDecoderB.seed;
    }
}
