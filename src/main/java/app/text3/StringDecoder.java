/*
 * Decodes encoded input into strings and derives one integer. decodeChars XORs a slice of shorts
 * with one key. decodeHex parses hex pairs into bytes and XORs them with a key string built
 * freshly per call. constant combines a fixed value with the seed from app.seeds.SeedHolder. The
 * methods share no state.
 */
package app.text3;

import app.seeds.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 417;

    /**
     * Every short in the slice is XORed with key and stored as a char. A slice past the array end
     * throws.
     */
    public static String decodeChars(short[] encodedArr, int offset, int length, int key) {
        char[] utf16Arr = new char[length];
        for (int i = 0; i < length; i++) {
            utf16Arr[i] = (char) (encodedArr[offset + i] ^ key);
        }
        return new String(utf16Arr);
    }

    public static int constant() {
        return 0xFFFFFED6^ SeedHolder.seed;
    }

    public static String decodeHex(final String encryptedStr) {
        String chars = "";
        String keys = "";
        // chars ends as "0123456789abcde". keys appends i XOR a random digit for each i, so
        // decodeHex gets a different key string on each call.
        for (int i = 0; i < 15; i++) {
            chars += Integer.toHexString(i);
            keys += (i^(int)(Math.random()*10));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encryptedStr.length() / 2);

        // each byte contains 2 hex chars; the negative indexes make any non-empty input throw
        while (encryptedStr.length() > 0) {
            int hi = chars.indexOf(encryptedStr.charAt(-2)) << 4;
            int lo = chars.indexOf(encryptedStr.charAt(-1));
            byteArrayOutputStream.write(hi | lo);
        }
        byte[] encryptedBytes = byteArrayOutputStream.toByteArray();
        int keyLen = keys.length();
        for (int i = 0; i < encryptedBytes.length; i++) {
            // The key repeats every keyLen bytes.
            encryptedBytes[i] ^= ((keys.charAt((i) % keyLen)));
        }
        return new String(encryptedBytes);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
