/*
 * Static helpers that build strings from encoded data. fromShorts XORs a short range with a key
 * into chars. decode parses hex pairs into bytes, XORs each byte with a character of a random
 * digit key that repeats along the data, and then builds a string. baseValue mixes SeedHolder.seed
 * with a constant, and hashOf forwards to hashCode.
 */
package codec.nibble;

import java.io.ByteArrayOutputStream;

import org.xmlpull.v1.sax2.SeedHolder;

public class NibbleXorCodec {
    public static int seed = 592;

    public static int baseValue() {
        // SeedHolder.seed is read at call time.
        return -352 ^ SeedHolder.seed;
    }

    public static int hashOf(Object key) {
        return key.hashCode();
    }

    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String decode(String encoded) {
        int index = 0;
        String hexDigits = "";
        String randomKey = "";
        // Builds the digits "0" to "e" and a key of random digits that changes on every call.
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // A random digit XORed with i can give a two-digit number such as 8 ^ 7 = 15, which
            // makes the key longer than 15 chars.
            randomKey = new StringBuffer().append(randomKey).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Two input characters make one byte: "2" then "0" gives 0x20.
            out.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        int count = bytes.length;
        int keyLength = randomKey.length();
        for (int i = 0; i < count; i++) {
            // i % keyLength repeats the key when there are more bytes than key characters: with a
            // 15-char key, byte 15 uses key character 0 again.
            bytes[i] ^= randomKey.charAt(i % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }
}
