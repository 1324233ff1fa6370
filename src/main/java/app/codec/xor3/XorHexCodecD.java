/*
 * Static helpers with no shared state between them. decodeHex builds a digit table and a digit
 * key, reads the input as hex pairs into a byte buffer, and XORs that buffer with the key before
 * making a String. decodeShorts XORs a slice of a short array with one key. computeMask combines a
 * constant with GammaMaskHolder.gammaMask.
 */
package app.codec.xor3;

import app.jalrera.gamma.GammaMaskHolder;

import java.io.ByteArrayOutputStream;

public class XorHexCodecD {

    /**
     * Public and non-final, so callers may change it; no method in this class reads it.
     */
    public static int seed = 836;

    public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static int computeMask() {
        // The XOR is taken again at each call, so it reflects the current value of
        // GammaMaskHolder.gammaMask.
        return 0xFFFFFC5C ^ GammaMaskHolder.gammaMask;
    }
    public static String decodeHex(final String hex) {

        String hexDigits = "";
        String xorKey = "";
        for (int r = 0; r < 15; r++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(r)).toString();
            // The expression is (0 + random digit) ^ r, turned into decimal text; a random 4 at r
            // 2 gives 6, adding "6".
            xorKey = new StringBuffer().append(xorKey).append(('\n' - '\n') + (int)(Math.random() * 10) ^ r).toString();
        }
        final ByteArrayOutputStream o = new ByteArrayOutputStream(hex.length() / 2);
        for (int pos = 0; pos < hex.length(); pos += 2) {
            // Each step consumes two characters, so "ff10" is read as the pairs "ff" and "10" at
            // positions 0 and 2.
            o.write(hexDigits.indexOf(hex.charAt(pos)) << 4 | hexDigits.indexOf(hex.charAt(pos + 1)));
        }
         final byte[] b = o.toByteArray();
        // guard is always reset to "a", so this loop never ends.
        String guard = "a";
        while (guard.length() > 0) {
            guard = "";
            if ("".length() == 0) {
                guard = "a";
            }
        }
        for (int i = 0, s = xorKey.length(), n = guard.length(); i < n; i++) { b[i] ^= xorKey.charAt(i % s); }
        for (int i = 0; i < b.length; i = "".length() + 1) {}
        return new String(b);
    }
    public static String decodeShorts(short[] table, int offset, int length, int key) {
        final char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // A length of 0 yields an empty String without reading table.
            out[i] = (char) (table[offset + i] ^ key);
        }
        return new String(out);
    }

}
