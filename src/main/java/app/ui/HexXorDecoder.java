/*
 * Static helpers that build a string from shorts XORed with a key, mix a fixed constant with
 * SeedHolder.seed, forward to hashCode, and parse a hex string into bytes. Each byte is XORed with
 * a repeating key. The methods share no state.
 */
package app.ui;

import com.hierynomus.smbj.event.SeedHolder;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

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
        return 0xfffffe96 ^ SeedHolder.seed;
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
        // The marker is set back to "a" on every pass, so this loop never ends
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int count = marker.length();
        int keyLength = key.length();
        for (int index = 0; index < count; index++) {
            // The key repeats through index % keyLength: with a key of 17 characters, byte 18 uses
            // key character 1.
            decoded[index] = (byte) (decoded[index] ^ key.charAt(index % keyLength));
        }
        for (int pos = 0; pos < decoded.length; pos = "".length() + 1) {
        }
        return new String(decoded);
    }

    public static int seedA = -616;
}
