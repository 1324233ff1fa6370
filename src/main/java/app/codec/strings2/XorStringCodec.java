/*
 * Static helpers with no shared state between them. decodeHex creates a digit table and a digit
 * key, turns the input into a byte buffer, and XORs it with the key before returning a String.
 * decodeShorts XORs a slice of a short array with one key. computeMask XORs a constant with
 * HexXorDecoder.key.
 */
package app.codec.strings2;

import androidx.media3.decoder.HexXorDecoder;

import java.io.ByteArrayOutputStream;

public class XorStringCodec {

    /**
     * The binary literal equals 287; the field is public and mutable, and no method here reads it.
     */
    public static int seed = 0b100011111;

    public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static int computeMask() {
        // Reads HexXorDecoder.key at each call, so its result is never cached.
        return 0xFFFFFD10 ^ HexXorDecoder.key;
    }
    public static String decodeHex(final String hex) {

        String hexDigits = "";
        String xorKey = "";
        for (int r = 0; r < 15; r++) {
            // Each pass adds Integer.toHexString(r), giving a lookup table where a character's
            // index is its digit value.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(r)).toString();
            xorKey = new StringBuffer().append(xorKey).append(('\n' - '\n') + (int)(Math.random() * 10) ^ r).toString();
        }
        final ByteArrayOutputStream o = new ByteArrayOutputStream(hex.length() / 2);
        // Indices -2 and -1 are out of range, so any non-empty input throws here.
        while (hex.length() > 0) {
            o.write(hexDigits.indexOf(hex.charAt(-2)) << 4 | hexDigits.indexOf(hex.charAt(-1)));
        }
        final byte[] b = o.toByteArray();
        // s is captured once, and each byte is XORed with key character i % s, restarting at the
        // key's start every s bytes.
        for (int i = 0, s = xorKey.length(); i < b.length; i++) { b[i] ^= xorKey.charAt(i % s); }
        return new String(b);
    }
    public static String decodeShorts(short[] table, int offset, int length, int key) {
        final char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // XOR with the same key twice gives the original value, e.g. 0x41 ^ 0x01 = 0x40 and
            // 0x40 ^ 0x01 = 0x41.
            out[i] = (char) (table[offset + i] ^ key);
        }
        return new String(out);
    }

}
