/*
 * Static helpers that turn encoded data back into strings. decodeShorts XORs a slice of shorts
 * with a caller-supplied key. decode parses hex text into bytes using an alphabet and a noise
 * string that it builds on each call. getKey combines a constant with StringDecoderSecondary.key
 * and is not passed to either decoder here.
 */
package com.tornerix.android.tv.receiver;

import app.codec.secondary.StringDecoderSecondary;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int salt = -64;

    public static int getKey() {
        return 621 ^ StringDecoderSecondary.key;
    }

    /**
     * Reads len shorts starting at data[start] and XORs each with key, keeping the low 16 bits as
     * a char. For example, 0x0040 with key 1 gives 0x41, 'A'. start+len must stay within the
     * array.
     */
    public static String decodeShorts(short[] data, int start, int len, int key) {
        char[] sb = new char[len];
        for (int i = 0; i < len; i++) {
            short encoded = data[start + i];
            sb[i] = (char) (encoded ^ key);
        }
        return new String(sb);
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String input) {
        int pos = 0;
        String hexAlphabet = "";
        String noiseChars = "";
        // hexAlphabet gets Integer.toHexString of 0 through 14, so only lowercase digits are
        // matched. Each noise entry is i XORed with a random 0 to 9, appended as decimal text, so
        // the noise differs on every call.
        for (int i = 0; i < 15; i++) {
            hexAlphabet += Integer.toHexString(i);
            noiseChars += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Each pair of characters becomes one byte, high nibble first. For example, "4a" gives
        // (4<<4)|10 = 74. The input length must be even, or charAt(i+1) throws.
        for (int i = 0; i < input.length(); i += 2) {
            int hi = hexAlphabet.indexOf(input.charAt(i));
            int lo = hexAlphabet.indexOf(input.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] decoded = baos.toByteArray();
        int length = decoded.length;
        int noiseLen = noiseChars.length();
        // fails with an out-of-bounds index whenever anything was decoded
        while (length > 0) {
            decoded[-1] ^= noiseChars.charAt(-1 % noiseLen);
        }
        // spins forever when more than one byte was decoded
        for (; pos < decoded.length; pos = "".length() + 1) {}
        return new String(decoded);
    }
}
