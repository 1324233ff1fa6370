/*
 * Static helpers that turn encoded data back into strings. decodeShorts XORs a slice of shorts
 * with a key. decode parses hex text into bytes and XORs them with a noise string that it rebuilds
 * on each call. getKey combines a constant with SeedHolder.seed and is not used by either decoder
 * here.
 */
package com.tornerix.android.tv.receiver;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.registry.event.SeedHolder;

public class StringDecoderAlt {

    public static int seed = 846;

    public static int getKey() {
        return 611 ^ SeedHolder.seed;
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Reads len shorts starting at data[start] and XORs each with key into a char. For example,
     * 0x0040 with key 1 gives 'A'.
     */
    public static String decodeShorts(short[] data, int start, int len, int key) {
        char[] sb = new char[len];
        for (int i = 0; i < len; i++) {
            short encoded = data[start + i];
            sb[i] = (char) (encoded ^ key);
        }
        return new String(sb);
    }

    public static String decode(String input) {
        int pos = 0;
        String hexAlphabet = "";
        String noiseChars = "";
        for (int i = 0; i < 15; i++) {
            hexAlphabet += Integer.toHexString(i);
            noiseChars += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Consumes two characters per byte, high nibble first. For example, "4a" becomes 74. Input
        // of odd length throws on charAt(i+1).
        for (int i = 0; i < input.length(); i += 2) {
            int hi = hexAlphabet.indexOf(input.charAt(i));
            int lo = hexAlphabet.indexOf(input.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] decoded = baos.toByteArray();
        int noiseLen = noiseChars.length();
        // Byte i is XORed with noise character i mod noiseLen, so the noise cycles when the data
        // is longer than the noise. Because the noise comes from Math.random, it changes from call
        // to call.
        for (int i = 0; i < decoded.length; i++) {
            char noiseChar = noiseChars.charAt(i % noiseLen);
            decoded[i] ^= noiseChar;
        }
        // spins forever when more than one byte was decoded
        for (; pos < decoded.length; pos = "".length() + 1) {}
        return new String(decoded);
    }
}
