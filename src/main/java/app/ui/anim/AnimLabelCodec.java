/*
 * Static string helpers: decodeShorts XORs a range of shorts with one key, decodeXor's steps parse
 * hex pairs into bytes and XOR them with a digit key made per call, and codeConstant mixes a
 * constant with StringDecoderBeta.codeValue.
 */
package app.ui.anim;

import app.strings.alpha.StringDecoderBeta;

import java.io.ByteArrayOutputStream;

public class AnimLabelCodec {
    public static int keyOffset = 0x223;

    public static String decodeShorts(short[] data, int offset, int length, int xorKey) {
        char[] buf = new char[length];
        int i = 0;
        while (i < length) {
            // offset + length must lie within data, and a length of zero gives an empty string.
            buf[i] = (char) (data[offset + i] ^ xorKey);
            i++;
        }
        return new String(buf);
    }

    public static int codeConstant() {
        // Recomputed on every call, so it follows any change to StringDecoderBeta.codeValue.
        return 0xffffff24 ^ app.strings.alpha.StringDecoderBeta.codeValue;
    }

    /**
     * Throws NullPointerException when obj is null.
     */
    public static int hashOf(Object obj) { return obj.hashCode(); }

    public static String decodeXor(String input) {
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            // hexDigits becomes the lowercase digits 0 to e, so a character outside them maps to
            // -1 in the pair loop below.
            hexDigits += Integer.toHexString(i);
            keyDigits += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            int hi = hexDigits.indexOf(input.charAt(i2));
            int lo = hexDigits.indexOf(input.charAt(i2 + 1));
            bout.write((hi << 4) | lo);
        }
        byte[] raw = bout.toByteArray();
        String anchor = "a";
        while (anchor.length() > 0) { // never ends: anchor is always reset to "a"
            anchor = "";
            if (anchor.length() == 0) {
                anchor = "a";
            }
        }
        int len = anchor.length();
        int keyLen = keyDigits.length();
        int i3 = 0;
        while (i3 < len) {
            raw[i3] = (byte) (raw[i3] ^ keyDigits.charAt(i3 % keyLen));
            i3++;
        }
        // never ends once raw holds two or more bytes
        for (int i4 = 0; i4 < raw.length; i4 = "".length() + 1) {
        }
        return new String(raw);
    }
}
