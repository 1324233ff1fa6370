/*
 * Static helpers that build strings from encoded data. fromShorts XORs a slice of shorts with a
 * single key. decode prepares a lowercase digit table and a random digit key, then XORs the
 * decoded bytes with that key in a repeating cycle. baseValue combines a constant with
 * SeedHolder.seed, and hashOf returns the argument's hash code.
 */
package codec.nibble;

import com.whl.quickjs.wrapper.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringXorCodec {
    public static int seed = -548;

    public static int baseValue() {
        // SeedHolder.seed is read on each call, so the result follows that field.
        return 427 ^ SeedHolder.seed;
    }

    public static int hashOf(Object key) {
        return key.hashCode();
    }

    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR is undone by the same key: 0x41 ^ 9 = 0x48, and 0x48 ^ 9 gives 'A' (0x41)
            // again.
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
            randomKey = new StringBuffer().append(randomKey).append((int) (Math.random() * 10) ^ i).toString();
        }
        // The stream starts at half the input length, one byte for every two hex characters, and
        // grows if needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // Reads before the start of the string, so it fails on any non-empty input.
        while (encoded.length() > 0) {
            out.write(hexDigits.indexOf(encoded.charAt(-2)) << 4 | hexDigits.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = out.toByteArray();
        int count = bytes.length;
        int keyLength = randomKey.length();
        for (; index < count; index++) {
            // Key characters are the digits '0' to '9' (0x30 to 0x39), so only the low six bits of
            // each byte can change: 0x41 ^ '0' gives 0x71.
            bytes[index] ^= randomKey.charAt(index % keyLength);
        }
        return new String(bytes);
    }
}
