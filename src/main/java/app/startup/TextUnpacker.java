package app.startup;

import app.codec.second.ShortDecoder;

import java.io.ByteArrayOutputStream;

/**
 * Holds per-class key helpers and a decoder that works on hex-like character pairs.
 */
public class TextUnpacker {
    public static int seed = 413;

    /**
     * The result depends on ShortDecoder.seed, so it changes whenever that field does.
     */
    public static int key() {
        return 0xfffffddb ^ ShortDecoder.seed;
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    /**
     * Each output char is chars[start + i] XOR k cut to 16 bits; indexes must stay inside the
     * array.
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
        // After the loop, mj is "0123456789abcde" and gfghgfh holds random decimal digits.
        while (i < 15) {
            mj += Integer.toHexString(i);
            gfghgfh += i ^ ((int) (Math.random() * 10));
            i++;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        // Negative indexes throw for any non-empty input
        while (s.length() > 0) {
            baos.write(
                    (mj.indexOf(s.charAt(-2)) << 4) |
                            mj.indexOf(s.charAt(-1))
            );
        }

        // Convert the ByteArrayOutputStream to a byte array
        byte[] decoded = baos.toByteArray();

        // Decode using XOR with the `gfghgfh` string
        for (i = 0; i < decoded.length; i++) {
            // Byte i uses key char i modulo the key length, so the key repeats.
            decoded[i] ^= gfghgfh.charAt(i % gfghgfh.length());
        }

        // Convert the byte array back to a String
        return new String(decoded);
    }
}
