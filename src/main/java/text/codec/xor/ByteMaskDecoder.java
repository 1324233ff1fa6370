/*
 * Decodes strings in two ways: a slice of shorts XORed with one key becomes chars, and in
 * decodeHex the bytes written from the hex input are XORed with a key string that repeats every
 * keyLen positions. getKeyValue XORs a literal with an imported seed, while the remaining methods
 * and the seed field stand alone.
 */
package text.codec.xor;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.renderingcontrol.callback.SeedHolder;

public class ByteMaskDecoder {
    public static int seed = -394;

    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int getKeyValue() {
        return 0x3bf ^ SeedHolder.seed;
    }

    public static String decodeHex(String encoded) {
        String alphabet = "";
        String keyStream = "";
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            keyStream = keyStream + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // fails with an index error for any non-empty input
        while (encoded.length() > 0) {
            out.write((alphabet.indexOf(encoded.charAt(-2)) << 4) | alphabet.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int keyLen = keyStream.length();
        for (int i = 0; i < len; i++) {
            // The key index wraps with i % keyLen, so with a 15-character key string the byte at
            // index 16 is XORed with the character at index 1.
            bytes[i] = (byte) (bytes[i] ^ keyStream.charAt(i % keyLen));
        }
        return new String(bytes);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }
}
