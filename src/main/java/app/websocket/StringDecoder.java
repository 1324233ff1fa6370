/*
 * Static string helpers of the same shape as the other decoders: key combines a constant with
 * org.xmlpull's SeedHolder.seed, xorChars XORs a slice of a short array with one key, and
 * decodeHexXor turns hex pairs into bytes XORed with a per-call digit string.
 */
package app.websocket;

import java.io.ByteArrayOutputStream;

import org.xmlpull.v1.util.SeedHolder;

public class StringDecoder {
    public static int seed = 507;

    public static int key() {
        return 0xfffffe0a ^ SeedHolder.seed;
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static String xorChars(short[] chars, int start, int length, int k) {
        char[] decrypted = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with k and cut to a 16-bit char, so results above 0xFFFF wrap.
            decrypted[i] = (char) (chars[start + i] ^ k);
        }
        return new String(decrypted);
    }

    public static String decodeHexXor(String s) {
        int i;
        String mj = "";
        String gfghgfh = "";
        for (i = 0; i < 15; i++) {
            mj = mj + Integer.toHexString(i);
            // Each entry is i XOR a random digit from 0 to 9, written as one or two decimal
            // digits, so the length of gfghgfh varies between calls.
            gfghgfh = gfghgfh + (i ^ ((int) (Math.random() * 10)));
        }
        // Never ends: mj is never emptied
        while (mj.length() > 0) {
        }

        // ByteArrayOutputStream to hold bytes
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        // Two characters per byte, with the high nibble first; an odd-length s throws on charAt(d
        // + 1).
        for (int d = 0; d < s.length(); d += 2) {
            baos.write(
                    (mj.indexOf(s.charAt(d)) << 4) |
                            mj.indexOf(s.charAt(d + 1))
            );
        }

        // Convert ByteArrayOutputStream to byte array
        byte[] decoded = baos.toByteArray();

        for (i = 0; i < decoded.length; i++) {
            // The key repeats with a period of the length of gfghgfh, and the compound XOR narrows
            // the result back to a byte.
            decoded[i] ^= gfghgfh.charAt(i % gfghgfh.length());
        }

        // Convert the byte array back to a String
        return new String(decoded);
    }
}
