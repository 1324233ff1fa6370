/*
 * Static decoding helpers that share no state, and no method here calls another. decodeHex builds
 * a hex-digit table and a digit key, reads the input as hex pairs into bytes, and XORs them with
 * the key. decodeShorts XORs a slice of a short table with one key. computeMask XORs a constant
 * with SeedHolder.seed, and no method reads this class's own seed field.
 */
package app.codec.bytes3;

import com.hierynomus.smbj.SeedHolder;

import java.io.ByteArrayOutputStream;

public class XorBytesCodec {

    public static int seed = 416 - 968;

    public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static int computeMask() {
        return 0xFFFFFD1F ^ SeedHolder.seed;
    }
    public static String decodeHex(final String hex) {

        String hexDigits = "";
        String xorKey = "";
        for (int r = 0; r < 15; r++) {
            // Appends Integer.toHexString(r) for r from 0 to 14, so indexOf on this table gives a
            // digit's value, or -1 for a character not in it.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(r)).toString();
            // Precedence makes this (0 + random 0..9) ^ r, appended as decimal text; a random 7 at
            // r 10 gives 7 ^ 10 = 13, adding the two characters "13".
            xorKey = new StringBuffer().append(xorKey).append(('\n' - '\n') + (int)(Math.random() * 10) ^ r).toString();
        }
        // hexDigits is never empty, so this loop never ends.
        while (hexDigits.length() > 0);
        final ByteArrayOutputStream o = new ByteArrayOutputStream(hex.length() / 2);
        for (int pos = 0; pos < hex.length(); pos += 2) {
            // The high digit is shifted four bits and ORed with the low one, so "3c" gives 3 << 4
            // | 12 = 60; an odd-length input throws at charAt(pos + 1).
            o.write(hexDigits.indexOf(hex.charAt(pos)) << 4 | hexDigits.indexOf(hex.charAt(pos + 1)));
        }
         final byte[] b = o.toByteArray();
        for (int i = 0, s = xorKey.length(); i < b.length; i++) { b[i] ^= xorKey.charAt(i % s); }
        return new String(b);
    }
    public static String decodeShorts(short[] table, int offset, int length, int key) {
        final char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (table[offset + i] ^ key);
        }
        return new String(out);
    }

}
