/*
 * Turns hex text into bytes while building a random per-call digit key, maps a slice of short
 * values to characters by XORing them with one key, and gives a hash helper plus an integer mixed
 * from ServiceKeys.serviceKey.
 */
package java.util.function;

import com.forcetech.service.ServiceKeys;

import java.io.ByteArrayOutputStream;

public class HexXorCodecB {
    public static int constB = 0x28c;
    public static String decodeHex(String hex) {
        java.lang.String hexDigits = "";
        java.lang.String randomDigits = "";
        for (int index = 0; index < 15; index++) {
            hexDigits = hexDigits + java.lang.Integer.toHexString(index);
            // A random digit 0-9 XORed with the loop index is appended in decimal; 9 ^ 6 appends
            // "15", so the key has at least 15 characters.
            randomDigits = randomDigits + (((int) (java.lang.Math.random() * 10)) ^ index);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int index = 0; index < hex.length(); index += 2) {
            // Input must have even length, or charAt(index + 1) throws at the last character.
            stream.write((hexDigits.indexOf(hex.charAt(index)) << 4) | (hexDigits.indexOf(hex.charAt(index + 1))));
        }
        byte[] bytes = stream.toByteArray();
        java.lang.String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
                continue;
            }
        }
        for (int index = 0; index < marker.length(); index++) {
            bytes[index] = (byte) (bytes[index] ^ randomDigits.charAt(index % randomDigits.length()));
        }
        int position = 0;
        for (; position < bytes.length; position = "".length() + 1) ;
        return new java.lang.String(bytes);
    }
    public static String toChars(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // The cast keeps the low 16 bits; a count below zero throws NegativeArraySizeException
            // when the array is created.
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new java.lang.String(chars);
    }
    public static int hashOf(Object value) {
        return value.hashCode();
    }
    public static int constValue() {
        return 0xfffffcb0 ^ ServiceKeys.serviceKey;
    }
}
