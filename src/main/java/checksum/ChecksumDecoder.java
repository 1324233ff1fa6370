/*
 * Provides text decoding with two schemes: decodeShorts maps a slice of shorts to chars through
 * one XOR key, and decodeHex packs hex digit pairs into bytes before XORing them against a
 * repeating key string. The methods share no state, and seed is a public static field that none of
 * them reads.
 */
package checksum;

import java.io.ByteArrayOutputStream;

import util.cipher.HexXorDecoder;

public class ChecksumDecoder {
    public static int seed = 683;

    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String encoded) {
        int position = 0;
        String alphabet = "";
        String keyStream = "";
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            keyStream = keyStream + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Each digit's index in the alphabet is its nibble value, so "3a" gives (3 << 4) | 10
            // = 58, and an odd-length input throws at charAt(i + 1).
            out.write((alphabet.indexOf(encoded.charAt(i)) << 4) | alphabet.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int keyLen = keyStream.length();
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyStream.charAt(i % keyLen));
        }
        // never ends once the data holds two or more bytes
        for (; position < bytes.length; position = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int getKeyValue() {
        return 0xff ^ HexXorDecoder.seed;
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }
}
