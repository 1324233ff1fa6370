package app.codec.hex;

import com.google.zxing.oned.rss.SeedHolder;

import java.io.ByteArrayOutputStream;

public class HexDecoder {
   public static int seed = -125;

   /**
    * XORs each 16-bit value in buffer[offset, offset+length) with key and keeps the low 16 bits as
    * a char; offset+length must not exceed buffer.length.
    */
   public static String decodeChars(short[] buffer, int offset, int length, int key) {
      char[] chars = new char[length];
      int i = 0;

      while (i < length) {
         chars[i] = (char)(buffer[offset + i] ^ key);
         i++;
      }

      return new String(chars);
   }

   public static int maskValue() {
      return 0xfffffc0e ^ SeedHolder.seed;
   }

   /**
    * Throws NullPointerException when obj is null.
    */
   public static int hashOf(Object obj) {
      return obj.hashCode();
   }

   public static String decode(String encoded) {
      String alphabet = "";
      String secretKey = "";

      for (int i = 0; i < 15; i++) {
         alphabet = alphabet + Integer.toHexString(i);
         int randomOffset = (int)(Math.random() * 10.0);
         secretKey = secretKey + (randomOffset ^ i);
      }

      ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);

      // Reads two characters per pass, so an odd-length input throws on the last charAt(i + 1).
      for (int i = 0; i < encoded.length(); i += 2) {
         int hi = alphabet.indexOf(encoded.charAt(i));
         int lo = alphabet.indexOf(encoded.charAt(i + 1));
         // The first digit is the high nibble, so "4a" becomes 4 << 4 | 10 = 74.
         baos.write(hi << 4 | lo);
      }

      byte[] byteArray = baos.toByteArray();
      int len = byteArray.length;
      int keyLen = secretKey.length();

      // index -1 is never valid, so any non-empty input throws here
      while (len > 0) {
         byteArray[-1] = (byte)(byteArray[-1] ^ secretKey.charAt(-1 % keyLen));
      }

      int i = 0;

      while (i < byteArray.length) {
         i = "".length() + 1;
      }

      return new String(byteArray);
   }
}
