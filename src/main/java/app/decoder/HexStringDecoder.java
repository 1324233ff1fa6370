/*
 * Static helpers that build strings from XOR-masked shorts or hex-digit pairs, plus a hash-code
 * passthrough and a constant derived from another class's key field; the methods share no state.
 */
package app.decoder;

import app.crypt.gamma.StringDecryptorDelta;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
    public static int seed = -342;

    // XORs each short of the given slice with the mask
    public static String decodeShorts(short[] arr, int off, int len, int mask) {
        char[] cs = new char[len];
        int i = 0;
        while (i < len) {
            // A len of 0 yields an empty string.
            cs[i] = (char)(arr[off + i] ^ mask);
            i++;
        }
        return new String(cs);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    // Hex-decodes the input; fails on index -1 for any non-empty input
    public static String decode(String arg) {
        int i = 0;
        String hexAlphabet = "";
        String xorKey = "";
        for (int i1 = 0; i1 < 15; i1++) {
            // toHexString of 0 through 14 builds "0123456789abcde", so indexOf maps a digit to its
            // value, e.g. "3a" gives (3 << 4) | 10 = 0x3a.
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

    public static int constant() {
        // Evaluated on every call, so it follows the current value of StringDecryptorDelta.key.
        return 0xffffff22 ^ StringDecryptorDelta.key;
    }
}
