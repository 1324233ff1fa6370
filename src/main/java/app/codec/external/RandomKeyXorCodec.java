/*
 * Static helpers that build strings from encoded data. fromShorts XORs part of a short array with
 * one key. decode turns pairs of hex characters into bytes and pairs them with a random digit key
 * that it rebuilds on each call. baseValue mixes SeedHolder.seed with a constant, and hashOf
 * returns an object's hash code.
 */
package app.codec.external;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.binding.SeedHolder;

public class RandomKeyXorCodec {
    public static int seed = -452;

    public static int baseValue() {
        // SeedHolder.seed is read at call time and nothing is cached, so the result follows that
        // field.
        return SeedHolder.seed ^ 637;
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
            // Each entry is a random digit from 0 to 9 XORed with i, which can need two digits: 5
            // ^ 10 is 15 and appends "15", so the key is 15 or more characters long.
            randomKey = new StringBuffer().append(randomKey).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Each pair of characters becomes one byte: "4" then "1" gives 4 << 4 | 1 = 0x41. An
            // odd input length makes charAt(i + 1) throw StringIndexOutOfBoundsException.
            out.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        // This loop never ends.
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int count = marker.length();
        int keyLength = randomKey.length();
        for (int i = 0; i < count; i++) {
            bytes[i] ^= randomKey.charAt(i % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        // The bytes are turned into text with the platform default charset.
        return new String(bytes);
    }
}
