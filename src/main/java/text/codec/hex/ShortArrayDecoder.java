/*
 * Rebuilds strings from encoded forms, either by XORing a range of shorts with a single key or by
 * converting hex digit pairs to bytes and XORing those against a key string read cyclically.
 * getKeyValue combines a fixed constant with a seed from another class, and hashOf delegates to
 * the object's own hashCode.
 */
package text.codec.hex;

import com.chaquo.python.android.SeedHolderB;

import java.io.ByteArrayOutputStream;

public class ShortArrayDecoder {
    public static int seed = -137;

    /**
     * Reads values[offset] through values[offset + count - 1], so that range must fit inside the
     * array, and a count of 0 returns an empty string.
     */
    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int getKeyValue() {
        return 0xfffffee3 ^ SeedHolderB.seed;
    }

    public static String decodeHex(String encoded) {
        String alphabet = "";
        String keyStream = "";
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            keyStream = keyStream + (i ^ ((int) (Math.random() * 10.0d)));
        }
        // never ends: the alphabet is never empty here
        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            out.write((alphabet.indexOf(encoded.charAt(i)) << 4) | alphabet.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int keyLen = keyStream.length();
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyStream.charAt(i % keyLen));
        }
        return new String(bytes);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }
}
