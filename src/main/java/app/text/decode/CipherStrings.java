package app.text.decode;

import app.crypto.legacy.LegacyStringDecryptor;

import java.io.ByteArrayOutputStream;

/**
 * Holds per-class key helpers and a decoder that turns pairs of characters into bytes.
 */
public class CipherStrings {
    public static int seed = -436;

    /**
     * The result depends on LegacyStringDecryptor.keyOffset, so it changes whenever that field does.
     */
    public static int key() {
        return 0xfffffd03 ^ LegacyStringDecryptor.keyOffset;
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    /**
     * Each output char is chars[start + i] XOR k cut to 16 bits; reading past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String xorChars(short[] chars, int start, int length, int k) {
        char[] decrypted = new char[length];
        for (int i = 0; i < length; i++) {
            decrypted[i] = (char) (chars[start + i] ^ k);
        }
        return new String(decrypted);
    }

    public static String decodeHexXor(String s) {
        int i = 0;
        String mj = "";
        String gfghgfh = "";
        // After the loop, mj is "0123456789abcde", and gfghgfh holds random decimal digits.
        while (i < 15) {
            mj += Integer.toHexString(i);
            gfghgfh += i ^ ((int) (Math.random() * 10));
            i++;
        }
        String a = "a";
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        i = 0;
        // Two characters make one byte, e.g. "1a" gives (1 << 4) | 10 = 26; an odd length throws
        // on the last pair.
        while (i < s.length()) {
            baos.write(
                    (mj.indexOf(s.charAt(i)) << 4) |
                            mj.indexOf(s.charAt(i + 1))
            );
            i += 2;
        }

        // Convert the ByteArrayOutputStream to a byte array
        byte[] decoded = baos.toByteArray();

        // Never ends: a is always set back to "a"
        while (a.length() > 0) {
            a = "";
            if ("".length() == 0) {
                a = "a";
            }
        }

        // Decode using XOR with the `gfghgfh` string
        int length = a.length();
        int gfghgfhLen = gfghgfh.length();

        for (i = 0; i < length; i++) {
            decoded[i] ^= gfghgfh.charAt(i % gfghgfhLen);
        }
        for (i = 0; i < decoded.length; i = "".length() + 1) {
        }

        // Convert the byte array back to a String
        return new String(decoded);
    }
}
