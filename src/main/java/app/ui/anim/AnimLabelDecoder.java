/*
 * Static string helpers: decodeShorts XORs a range of shorts with one key, decodeXorHex builds a
 * hex digit table and a random digit key per call before reading its input, and codeConstant XORs
 * a constant with SeedHolder.seed.
 */
package app.ui.anim;

import java.io.ByteArrayOutputStream;

import org.simpleframework.xml.transform.SeedHolder;

public class AnimLabelDecoder {
    public static int keyOffset = 0xb8;

    public static String decodeShorts(short[] data, int offset, int length, int xorKey) {
        char[] buf = new char[length];
        int i = 0;
        while (i < length) {
            // The cast keeps the low 16 bits of the XOR, so a key above 0xFFFF acts only through
            // those bits.
            buf[i] = (char) (data[offset + i] ^ xorKey);
            i++;
        }
        return new String(buf);
    }

    public static int hashOf(Object obj) { return obj.hashCode(); }

    public static String decodeXorHex(String input) {
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            keyDigits += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) { // throws on any non-empty input: the indexes are negative
            int hi = hexDigits.indexOf(input.charAt(-2));
            int lo = hexDigits.indexOf(input.charAt(-1));
            bout.write((hi << 4) | lo);
        }
        // For empty input the loop above is skipped, raw is empty and the result is an empty
        // string.
        byte[] raw = bout.toByteArray();
        int len = raw.length;
        int keyLen = keyDigits.length();
        int i2 = 0;
        while (i2 < len) {
            raw[i2] = (byte) (raw[i2] ^ keyDigits.charAt(i2 % keyLen));
            i2++;
        }
        return new String(raw);
    }

    public static int codeConstant() {
        return 0x348 ^ org.simpleframework.xml.transform.SeedHolder.seed;
    }
}
