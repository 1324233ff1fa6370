/*
 * Static helpers that share no state, since the public key field is read by none of them. xorChars
 * XORs each short of a slice with k to build a String. getCode XORs a constant with
 * SeedHolder.seed. decodeHex reads s as hex digit pairs into bytes, then XORs bytes with digits of
 * a random string. hashOf forwards to hashCode.
 */
package app.decode.c;

import com.google.android.material.carousel.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringDecoderC {

      public static int key = -216;

      /**
       * Each char is data[offset + i] ^ k kept to 16 bits; a negative length throws
       * NegativeArraySizeException.
       */
      public static String xorChars(short[] data, int offset, int length, int k) {
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                  out[i] = (char) (data[offset + i] ^ k);
            }
            return new String(out);
      }public static int getCode() {
        return 722 ^ SeedHolder.seed;
      }public static String decodeHex(String s) {
        String key = "";
        String key2 = "";
        // key ends as the digits 0 to e, so indexOf gives a digit's value. key2 appends i ^ a
        // random 0–9, one or two digits each, differing per call.
        for (int i = 0; i < 15; i++) {
            key = key + Integer.toHexString(i);
            key2 = key2 + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int i2 = 0; i2 < s.length(); i2 += 2) {
            // First char gives the high nibble, second the low: "4a" becomes 74. Odd-length input
            // throws on the last charAt.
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
        // XORs only the first key3.length() bytes, cycling key2 by i4 % length2.
        for (int i4 = 0; i4 < length; i4++) {
            byteArray[i4] = (byte) (byteArray[i4] ^ key2.charAt(i4 % length2));
        }
        // Never ends once byteArray holds more than one byte.
        for (int i5 = 0; i5 < byteArray.length; i5 = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int hashOf(Object o) {
        // A null o throws NullPointerException.
        return o.hashCode();
    }
}
