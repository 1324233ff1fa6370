/*
 * Static helpers that rebuild strings: decodeShorts XORs shorts with one key, decodeXor's steps
 * turn hex pairs into bytes XORed with a digit key made per call, and codeConstant mixes a
 * constant with XorStringCodec.seed.
 */
package app.text.xor;

import java.io.ByteArrayOutputStream;

import app.codec3.XorStringCodec;

public class XorCodec {
    public static int keyOffset = 0xfffffc79;

    public static String decodeShorts(short[] data, int offset, int length, int xorKey) {
        char[] buf = new char[length];
        int i = 0;
        while (i < length) {
            // XORs each element with the key and keeps the low 16 bits, so 0x61 with key 0x03
            // gives 0x62.
            buf[i] = (char) (data[offset + i] ^ xorKey);
            i++;
        }
        return new String(buf);
    }

    /**
     * Recomputed per call from XorCodec3's source field, XorStringCodec.seed.
     */
    public static int codeConstant() {
        return 0x30a ^ app.codec3.XorStringCodec.seed;
    }

    public static String decodeXor(String input) {
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            // Each step appends a random 0 to 9 XOR i in decimal, so the key differs from call to
            // call.
            keyDigits += (int) (Math.random() * 10) ^ i;
        }
        while (hexDigits.length() > 0) { // never ends: hexDigits is never empty here
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            int hi = hexDigits.indexOf(input.charAt(i2));
            // Takes two characters per byte, so an odd-length input makes charAt throw.
            int lo = hexDigits.indexOf(input.charAt(i2 + 1));
            bout.write((hi << 4) | lo);
        }
        byte[] raw = bout.toByteArray();
        int len = raw.length;
        int keyLen = keyDigits.length();
        int i3 = 0;
        while (i3 < len) {
            raw[i3] = (byte) (raw[i3] ^ keyDigits.charAt(i3 % keyLen));
            i3++;
        }
        return new String(raw);
    }

    public static int hashOf(Object obj) { return obj.hashCode(); }
}
