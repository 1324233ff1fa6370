/*
 * Static text helpers that share no state, since the public key field is read by none of them.
 * xorChars builds a String by XORing each short in a slice with k. getCode XORs a constant with
 * SeedHolder.seed. decodeHex reads s as hex digit pairs into bytes, then XORs bytes with digit
 * characters of a random string. hashOf forwards to hashCode.
 */
package app.decode.a;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.model.profile.SeedHolder;

public class StringDecoderA {

      public static int key = -168;

      /**
       * Each char is data[offset + i] ^ k cut to 16 bits, e.g. 0x68 ^ 1 = 0x69; length 0 yields an
       * empty string.
       */
      public static String xorChars(short[] data, int offset, int length, int k) {
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                  out[i] = (char) (data[offset + i] ^ k);
            }
            return new String(out);
      }public static int getCode() {
        return 372 ^ SeedHolder.seed;
      }public static String decodeHex(String s) {
        // key ends as the hex digits of 0 to 14, so indexOf maps a digit to its value. key2 gets i
        // ^ a random 0–9 for each i, one or two digits each, so it varies per call.
        String key = "";
        String key2 = "";
        for (int i = 0; i < 15; i++) {
            key = key + Integer.toHexString(i);
            key2 = key2 + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int i2 = 0; i2 < s.length(); i2 += 2) {
            // High nibble from the first char, low from the second: "4a" gives 4 << 4 | 10 = 74.
            // An odd-length s throws on charAt(i2 + 1).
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
        // Only the first key3.length() bytes are XORed, cycling through key2 by i4 % length2.
        for (int i4 = 0; i4 < length; i4++) {
            byteArray[i4] = (byte) (byteArray[i4] ^ key2.charAt(i4 % length2));
        }
        // Never ends once byteArray holds more than one byte.
        for (int i5 = 0; i5 < byteArray.length; i5 = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int hashOf(Object o) {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }
}
