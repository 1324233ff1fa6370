package app.text.codec;

import java.io.ByteArrayOutputStream;

import app.codec3.XorStringCodec;

/**
 * Holds per-class key helpers and a decoder that works on hex-like character pairs.
 */
public class HexXorDecoder {
    public static int seed = -609;

    /**
     * The result depends on XorStringCodec.seed, so it changes whenever that field does.
     */
    public static int key() {
        return 0xffffffad ^ XorStringCodec.seed;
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
        int i;
        String mj = "";
        String gfghgfh = "";
        // After the loop, mj is "0123456789abcde" and gfghgfh holds random decimal digits.
        for (i = 0; i < 15; i++) {
            mj = mj + Integer.toHexString(i);
            gfghgfh = gfghgfh + (i ^ ((int) (Math.random() * 10)));
        }

        // ByteArrayOutputStream to hold bytes
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        // Negative indexes throw for any non-empty input
        while (s.length() > 0) {
            baos.write(
                    (mj.indexOf(s.charAt(-2)) << 4) |
                            mj.indexOf(s.charAt(-1))
            );
        }

        // Convert ByteArrayOutputStream to byte array
        byte[] decoded = baos.toByteArray();

        // Byte i is XORed with gfghgfh at i modulo its length, so the key repeats.
        for (i = 0; i < decoded.length; i++) {
            decoded[i] ^= gfghgfh.charAt(i % gfghgfh.length());
        }

        // Convert the byte array back to a String
        return new String(decoded);
    }
}
