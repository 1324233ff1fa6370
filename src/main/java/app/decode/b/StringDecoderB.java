/*
 * Static helpers with no shared state. xorChars XORs a slice of shorts with k into a String.
 * decodeHex turns hex pairs into bytes and XORs every byte with random digits. getCode XORs a
 * constant with HexXorHelper.seedA, and hashOf returns the hash code.
 */
package app.decode.b;

import java.io.ByteArrayOutputStream;

import app.crypto.HexXorHelper;

public class StringDecoderB {

      public static int key = 101;

      /**
       * Output char i is data[offset + i] ^ k; throws if offset + length passes the array end.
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
        // key holds the hex digits of 0 to 14. key2 holds i ^ random(0–9) per i, so the same s can
        // decode differently on each call.
        for (int i = 0; i < 15; i++) {
            key = key + Integer.toHexString(i);
            key2 = key2 + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        // Any non-empty input fails here on the negative index.
        while (s.length() > 0) {
          byteArrayOutputStream.write(key.indexOf(s.charAt(-2)) << 4 | key.indexOf(s.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int length2 = key2.length();
        // Every byte is XORed with key2's char at i2 % length2, wrapping when the bytes outnumber
        // the digits.
        for (int i2 = 0; i2 < length; i2++) {
            byteArray[i2] = (byte) (byteArray[i2] ^ key2.charAt(i2 % length2));
        }
        return new String(byteArray);
    }public static int getCode() {
        // XORing the result with 180 again gives back seedA.
        return 180 ^ HexXorHelper.seedA;
      }

    public static int hashOf(Object o) {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }
}
