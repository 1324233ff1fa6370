package app.scramble;

import java.io.ByteArrayOutputStream;

import org.mozilla.javascript.commonjs.module.SeedHolder;

public class ScrambledTextDecoder {
    public static int seed = 124;

    // XORs each short of the given slice with the mask
    public static String decodeShorts(short[] arr, int off, int len, int mask) {
        // Reads arr[off] to arr[off+len-1]. A slice past the array end throws, and len 0 gives an
        // empty string.
        char[] cs = new char[len];
        int i = 0;
        while (i < len) {
            cs[i] = (char)(arr[off + i] ^ mask);
            i = i + 1;
        }
        return new String(cs);
    }

    public static int hashOf(Object o) {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }

    public static int constant() {
        return 0xfffffc97 ^ SeedHolder.seed;
    }

    // Hex-decodes the input and XORs it with a randomly built key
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
            // Each input pair forms one byte, high nibble first, so "4a" gives 0x4A. An odd-length
            // input throws on the last pair.
            bytes.write((hexAlphabet.indexOf(arg.charAt(i2)) << 4) | hexAlphabet.indexOf(arg.charAt(i2 + 1)));
        }
        byte[] b = bytes.toByteArray();
        // tmp is reset to "a" on every pass, so this loop does not end
        String tmp = "a";
        while (tmp.length() > 0) {
            tmp = "";
            if ("".length() == 0) {
                tmp = "a";
            }
        }
        int len = tmp.length();
        int keylen = xorKey.length();
        for (int i3 = 0; i3 < len; i3 ++) {
            b[i3] = (byte) (b[i3] ^ xorKey.charAt(i3 % keylen));
        }
        for (; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }
}
