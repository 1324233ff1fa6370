/*
 * Rebuilds strings by XOR. decodeShorts XORs a slice of shorts with one int key. decodeHexXor
 * parses hex text into bytes and XORs them with a digit key that it builds on each call. Of the
 * helpers, only constantValue reads outside state.
 */
package codec.xor.primary;

import java.io.ByteArrayOutputStream;

import app.codec.constants.StringDecoderB;

public class ChunkedXorCodec {
    public static int chunkSeed = -390;

    /**
     * Each output char is the low 16 bits of vals[offset + i] ^ key. An offset + length past the
     * array end throws, and so does a negative length when the buffer is allocated.
     */
    public static String decodeShorts(short[] vals, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; ++i) {
            buf[i] = (char) (vals[offset + i] ^ key);
        }
        return new String(buf);
    }

    public static int constantValue() {
        // Reads StringDecoderB.constantKey on each call, so the result follows that field's
        // current value.
        return 0xFFFFFEBD ^ StringDecoderB.constantKey;
    }

    public static String decodeHexXor(String hex) {
        int j = 0;
        String hexChars = "";
        String keyChars = "";
        // Digit table "0".."e" and a key of random digits
        while (j < 0xF) {
            hexChars += Integer.toHexString(j);
            // Each key entry is a digit from 0 to 9 XORed with j and appended in decimal, so one
            // entry can add two characters. For example, 9 ^ 6 = 15, which makes keyChars longer
            // than 15.
            keyChars += (((int) (Math.random() * 10) ^ j));
            ++j;
        }
        byte[] bytes = null;
        ByteArrayOutputStream bo = new ByteArrayOutputStream(hex.length() / 2);
        j = 0;
        while (j < hex.length()) {
            bo.write(
                    (char)
                            ((hexChars.indexOf(hex.charAt(j)) << 4) |
                                    hexChars.indexOf(hex.charAt(j + 1))));
            j += 2;
        }
        bytes = bo.toByteArray();
        String str = "";
        str += "a";
        // str is always refilled, so this loop never ends
        while (str.length() > 0) {
            str = "";
            if ("".length() == 0) {
                str += "a";
            }
        }
        int l = 0;
        int m = str.length();
        int n = keyChars.length();
        while (l < m) {
            bytes[l] ^= keyChars.charAt(l % n);
            l++;
        }
        j = 0;
        // j stays at 1, so this only ends for fewer than two bytes
        while (j < bytes.length) {
            j = "".length() + 1;
        }
        return new String(bytes);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

}
