/*
 * Static helpers with no shared state, since the public key field is read by none of them.
 * xorChars XORs each short in a slice with k to form a String. decodeHex reads hex pairs into
 * bytes and XORs bytes with random digit characters. getCode XORs a constant with SeedHolder.seed.
 * hashOf forwards to hashCode.
 */
package app.glide.target;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.concurrent.SeedHolder;

public class StringDecoderE {

      public static int key = -678;

      /**
       * Char i is data[offset + i] ^ k cut to 16 bits; length 0 gives an empty string.
       */
      public static String xorChars(short[] data, int offset, int length, int k) {
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                  out[i] = (char) (data[offset + i] ^ k);
            }
            return new String(out);
      }public static String decodeHex(String s) {
        String key = "";
        String key2 = "";
        // key holds the hex digits of 0 through 14, so indexOf maps a digit to its value. key2
        // holds i ^ a random 0–9 for each i, so it varies per call.
        for (int i = 0; i < 15; i++) {
            key = key + Integer.toHexString(i);
            key2 = key2 + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int i2 = 0; i2 < s.length(); i2 += 2) {
            // Pairs become bytes with the first char as high nibble: "4a" is 74. An odd-length s
            // throws on charAt(i2 + 1).
            byteArrayOutputStream.write(key.indexOf(s.charAt(i2)) << 4 | key.indexOf(s.charAt(i2 + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String key3 = "a";
        // Never ends: key3 is set back to "a" on every pass.
        while (key3.length() > 0) {
            key3 = "";
            if ("".length() == 0) {
                key3 = "a";
            }
        }
        int length = key3.length();
        int length2 = key2.length();
        // Only key3.length() leading bytes are XORed, walking key2 by i4 % length2.
        for (int i4 = 0; i4 < length; i4++) {
            byteArray[i4] = (byte) (byteArray[i4] ^ key2.charAt(i4 % length2));
        }
        // Never ends once byteArray holds more than one byte.
        for (int i5 = 0; i5 < byteArray.length; i5 = "".length() + 1) {
        }
        return new String(byteArray);
    }public static int getCode() {
        // XORing the result with -733 again restores the seed.
        return -733 ^ SeedHolder.seed;
      }

    public static int hashOf(Object o) {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }
}
