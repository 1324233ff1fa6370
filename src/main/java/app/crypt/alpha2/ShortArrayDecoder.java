/*
 * Static helpers that rebuild strings: decodeShorts XORs a slice of shorts with one key,
 * decodeString turns hex pairs into bytes and XORs them with a repeating key, computeMask mixes a
 * constant with SeedHolder.seed, and hashOf forwards to hashCode.
 */
package app.crypt.alpha2;

import j$.time.SeedHolder;

import java.io.ByteArrayOutputStream;

public class ShortArrayDecoder {

    public static int mask = -251;

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeMask() {
        // The result follows SeedHolder.seed, so a change to that field changes this value.
        return 0xfffffe81 ^ SeedHolder.seed;
    }

    public static String decodeString(String hex) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10D) ^ i);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Each two characters make one byte, the first digit's index shifted up four bits: "a3"
        // gives 10 << 4 | 3 = 163; an odd length reads past the end and throws.
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write(hexDigits.indexOf(hex.charAt(i)) << 4 | hexDigits.indexOf(hex.charAt(i + 1)));
        }

        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= key.charAt(i % keyLength);
        }

        // never ends once two or more bytes were decoded
        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
