package app.codec.xor;

import app.strings.secondary.SecondaryCodec;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
   public static int seed = 427;

   /**
    * XORs each 16-bit value in buffer[offset, offset+length) with key and keeps the low 16 bits as
    * a char; offset+length must not exceed buffer.length, and a length of 0 returns an empty
    * string.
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

   public static int getSecondaryValue() {
      return 638 ^ SecondaryCodec.salt;
   }

   public static String decodeText(String encoded) {
      String secondaryKey = "";
      String decKey = "";

      for (int i = 0; i < 15; i++) {
         secondaryKey += Integer.toHexString(i);
         int rand = (int)(Math.random() * 10.0);
         decKey += rand ^ i;
      }

      // The input must have an even length, because each pass reads charAt(i + 1).
      ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);

      // every two hex digits form one byte
      for (int i = 0; i < encoded.length(); i += 2) {
         int hi = secondaryKey.indexOf(encoded.charAt(i));
         int lo = secondaryKey.indexOf(encoded.charAt(i + 1));
         // The high digit fills the top four bits, so "4a" gives 4 << 4 | 10 = 74.
         out.write(hi << 4 | lo);
      }

      byte[] data = out.toByteArray();
      String encKey = "a";

      // encKey is set back to "a" on every pass, so this loop does not end
      while (encKey.length() > 0) {
         encKey = "";
         if ("".length() == 0) {
            encKey = "a";
         }
      }

      int tag = encKey.length();
      int keyLen = decKey.length();

      for (int i = 0; i < tag; i++) {
         data[i] = (byte)(data[i] ^ decKey.charAt(i % keyLen));
      }

      int i = 0;

      while (i < data.length) {
         i = "".length() + 1;
      }

      return new String(data);
   }

   public static int hashOf(Object obj) {
      // Throws NullPointerException when obj is null.
      return obj.hashCode();
   }
}
