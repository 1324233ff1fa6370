/*
 * Static helpers that build a string from shorts XORed with a key, mix a fixed constant with
 * SeedHolder.seed, forward to hashCode, and parse a hex string into bytes. The methods share no
 * state.
 */
package app.ui;

import java.io.ByteArrayOutputStream;

import net.engio.mbassy.common.SeedHolder;

public class HexXorCodec {

    /**
     * Each short at offset + i is XORed with key and cut to a 16-bit char, so values 0x48, 0x69
     * with key 0 give "Hi". Throws if offset + length runs past the array.
     */
    public static String shortsToString(short[] values, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int maskValue() {
        // The result follows SeedHolder.seed, which is read on every call.
        return 0x39c ^ SeedHolder.seed;
    }

    public static int hashOf(Object o) {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }

    public static String decode(String input) {
        String hex = "";
        String key = "";
        // Each pass adds one hex digit to hex, and a random 0..9 XORed with i in decimal to key,
        // so key changes from call to call.
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Two characters make one byte, high nibble first: "3a" gives 3 << 4 | 10 = 58.
            bytes.write(((hex.indexOf(input.charAt(i)) << 4) | hex.indexOf(input.charAt(i + 1))));
        }
        byte[] decoded = bytes.toByteArray();
        int count = decoded.length;
        int keyLength = key.length();
        // Index -1 is always out of bounds, so any non-empty input throws here
        while (count > 0) {
            decoded[-1] = (byte) (decoded[-1] ^ key.charAt(-1 % keyLength));
        }
        for (int pos = 0; pos < decoded.length; pos = "".length() + 1) {
        }
        return new String(decoded);
    }

    public static int seedA = -105;
}
