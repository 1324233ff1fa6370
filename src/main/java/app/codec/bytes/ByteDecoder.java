package app.codec.bytes;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.lastchange.SeedHolder;

public class ByteDecoder {
   public static int seed = -132;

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

      // negative indexes make charAt throw for any non-empty input
      while (encoded.length() > 0) {
         int indexHigh = encoded.charAt(-2);
         int hi = alphabet.indexOf(indexHigh);
         int indexLow = encoded.charAt(-1);
         int lo = alphabet.indexOf(indexLow);
         baos.write(hi << 4 | lo);
      }

      byte[] byteArray = baos.toByteArray();
      int length = byteArray.length;
      int len = secretKey.length();
      int j = 0;

      // The key repeats over the data: byte j uses key character j % len, so with a 15-character
      // key, byte 16 reuses character 1.
      while (j < length) {
         byteArray[j] = (byte)(byteArray[j] ^ secretKey.charAt(j % len));
         j++;
      }

      return new String(byteArray);
   }

   public static int maskValue() {
      return 682 ^ SeedHolder.seed;
   }
}
