/*
 * Static helpers with no shared state. xorChars XORs a slice of shorts with k into a String.
 * getCode XORs a constant with KeyedHexDecoder.mask. decodeHex parses hex pairs into bytes and
 * XORs every byte with digits from a string rebuilt at random on each call. hashOf returns the
 * object's hash code.
 */
package app.glide.target;

import app.crypt.beta2.KeyedHexDecoder;

import java.io.ByteArrayOutputStream;

public class StringDecoderD {

      public static int key = 983;

      /**
       * Each char is data[offset + i] ^ k within 16 bits; an offset + length past the array end
       * throws.
       */
      public static String xorChars(short[] data, int offset, int length, int k) {
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                  out[i] = (char) (data[offset + i] ^ k);
            }
            return new String(out);
      }public static int getCode() {
        // Reversible: XOR with -169 again gives KeyedHexDecoder.mask.
        return -169 ^ KeyedHexDecoder.mask;
      }public static String decodeHex(String s) {
        String key = "";
        String key2 = "";
        // key becomes the hex digits 0 to e, so indexOf yields a digit's value. key2 gets i ^
        // random(0–9) per i, one or two digits each.
        for (int i = 0; i < 15; i++) {
            key = key + Integer.toHexString(i);
            key2 = key2 + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int i2 = 0; i2 < s.length(); i2 += 2) {
            // Two chars make one byte, high nibble first: "4a" gives 4 << 4 | 10 = 74.
            byteArrayOutputStream.write(key.indexOf(s.charAt(i2)) << 4 | key.indexOf(s.charAt(i2 + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int length2 = key2.length();
        // Unlike a bounded pass, every byte is XORed here, with key2's char at i3 % length2.
        for (int i3 = 0; i3 < length; i3++) {
            byteArray[i3] = (byte) (byteArray[i3] ^ key2.charAt(i3 % length2));
        }
        // Never ends once byteArray holds more than one byte.
        for (int i4 = 0; i4 < byteArray.length; i4 = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int hashOf(Object o) {
        // Throws NullPointerException for a null o.
        return o.hashCode();
    }
}
