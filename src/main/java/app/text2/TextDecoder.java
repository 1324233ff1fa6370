/*
 * Static helpers that build strings from encoded data: decodeShorts XORs shorts with a mask,
 * decode works on hex text with a random key built on every call, and constant and hashOf return
 * derived ints.
 */
package app.text2;

import java.io.ByteArrayOutputStream;

import org.simpleframework.xml.transform.SeedHolder;

public class TextDecoder {
    public static int seed = 284;

    // XORs each short of the given slice with the mask
    public static String decodeShorts(short[] arr, int off, int len, int mask) {
        char[] cs = new char[len];
        int i = 0;
        while (i < len) {
            cs[i] = (char)(arr[off + i] ^ mask);
            i = i + 1;
        }
        return new String(cs);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int constant() {
        return 0x3b ^ SeedHolder.seed;
    }

    // Hex-decodes the input; fails on index -2 for any non-empty input
    public static String decode(String arg) {
        String hexAlphabet = "";
        String xorKey = "";
        for (int i = 0; i < 15; i ++) {
            hexAlphabet = hexAlphabet + Integer.toHexString(i);
            // Every step appends the decimal form of i XOR a random 0 to 9, e.g. 12 ^ 5 gives "9"
            // and 6 ^ 9 gives "15", so the key differs per call and is at least 15 chars long.
            xorKey = xorKey + (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(arg.length() / 2);
        while (arg.length() > 0) {
            bytes.write((hexAlphabet.indexOf(arg.charAt(-2)) << 4) | hexAlphabet.indexOf(arg.charAt(-1)));
        }
        byte[] b = bytes.toByteArray();
        int len = b.length;
        int keylen = xorKey.length();
        for (int i3 = 0; i3 < len; i3 ++) {
            b[i3] = (byte) (b[i3] ^ xorKey.charAt(i3 % keylen));
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(b);
    }
}
