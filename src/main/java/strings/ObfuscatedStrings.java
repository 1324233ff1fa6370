/*
 * Static string helpers: decodeShorts XORs a range of shorts with one key, decodeXorHex turns hex
 * pairs into bytes and XORs them with a digit key built per call, and codeConstant XORs a constant
 * with StringCodecFive.codeValue.
 */
package strings;

import app.codec.four.StringCodecFive;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings {
    public static int keyOffset = 0xfffffd43;

    /**
     * obj must not be null, or the hashCode call throws.
     */
    public static int hashOf(Object obj) { return obj.hashCode(); }

    public static String decodeShorts(short[] data, int offset, int length, int xorKey) {
        char[] buf = new char[length];
        int i = 0;
        while (i < length) {
            buf[i] = (char) (data[offset + i] ^ xorKey);
            i++;
        }
        return new String(buf);
    }

    public static String decodeXorHex(String input) {
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            keyDigits += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Two characters make one byte; hexDigits holds only 0 to e, so other characters give
            // -1 here, and an odd-length input makes charAt throw.
            int hi = hexDigits.indexOf(input.charAt(i));
            int lo = hexDigits.indexOf(input.charAt(i + 1));
            bout.write((hi << 4) | lo);
        }
        byte[] raw = bout.toByteArray();
        int len = raw.length;
        int keyLen = keyDigits.length();
        for (int i2 = 0; i2 < len; i2++) {
            raw[i2] = (byte) (raw[i2] ^ keyDigits.charAt(i2 % keyLen));
        }
        // never ends once raw holds two or more bytes
        for (int i3 = 0; i3 < raw.length; i3 = "".length() + 1) {
        }
        return new String(raw);
    }

    public static int codeConstant() {
        // Reads the field on every call.
        return 0x2bd ^ app.codec.four.StringCodecFive.codeValue;
    }
}
