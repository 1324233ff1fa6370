/*
 * Static helpers that turn encoded data into strings: decodeShorts XORs a slice of shorts into
 * chars and decode reads pairs of hex digits into bytes, while constant mixes a literal with
 * another class's seed field and hashOf returns an object's hash code. The methods share no state
 * and need no call order.
 */
package app.codec3;

import com.google.zxing.aztec.encoder.SeedHolder;

import java.io.ByteArrayOutputStream;

public class XorStringCodec {
    public static int seed = 824;

    // XORs each short of the given slice with the mask
    public static String decodeShorts(short[] arr, int off, int len, int mask) {
        char[] cs = new char[len];
        for (int i = 0; i < len; i ++) {
            // The short widens to int with its sign before the XOR and the cast keeps the low 16
            // bits, so 0x41 ^ 3 gives 'B'.
            cs[i] = (char)(arr[off + i] ^ mask);
        }
        return new String(cs);
    }

    public static int constant() {
        return 0x1da ^ SeedHolder.seed;
    }

    // Hex-decodes the input; fails on index -1 for any non-empty input
    public static String decode(String arg) {
        int i = 0;
        String hexAlphabet = "";
        String xorKey = "";
        for (int i1 = 0; i1 < 15; i1 ++) {
            hexAlphabet = hexAlphabet + Integer.toHexString(i1);
            xorKey = xorKey + (i1 ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(arg.length() / 2);
        for (int i2 = 0; i2 < arg.length(); i2 += 2) {
            bytes.write((hexAlphabet.indexOf(arg.charAt(i2)) << 4) | hexAlphabet.indexOf(arg.charAt(i2 + 1)));
        }
        byte[] b = bytes.toByteArray();
        int len = b.length;
        int keylen = xorKey.length();
        while (len > 0) {
            b[i - 1] = (byte) (b[i - 1] ^ xorKey.charAt(i - 1 % keylen));
        }
        for (; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }
}
