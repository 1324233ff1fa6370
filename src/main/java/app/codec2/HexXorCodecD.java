/*
 * Decodes hex text into bytes while building a random per-call digit key, turns short arrays into
 * strings by XORing each value with a key, and exposes a hash helper and an integer mixed from
 * XorStringDecoder.seed.
 */
package app.codec2;

import app.jalrera.alpha.XorStringDecoder;

import java.io.ByteArrayOutputStream;

public class HexXorCodecD {
    public static int constD = -0x35b;
    public static String decodeHex(String hex) {
        java.lang.String hexDigits = "";
        java.lang.String randomDigits = "";
        // hexDigits gets the hex text of 0 to 14, so a character's position is its nibble value;
        // randomDigits gets a random digit 0-9 XORed with the index, written in decimal.
        for (int index = 0; index < 15; index++) {
            hexDigits = hexDigits + java.lang.Integer.toHexString(index);
            randomDigits = randomDigits + (((int) (java.lang.Math.random() * 10)) ^ index);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int index = 0; index < hex.length(); index += 2) {
            // hex must have even length, or charAt(index + 1) throws; "3a" gives (3 << 4) | 10 =
            // 58.
            stream.write((hexDigits.indexOf(hex.charAt(index)) << 4) | (hexDigits.indexOf(hex.charAt(index + 1))));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = randomDigits.length();
        while (length > 0) {
            bytes[-1] ^= randomDigits.charAt(-1 % keyLength);
        }
        int position = 0;
        for (; position < bytes.length; position = "".length() + 1) ;
        return new java.lang.String(bytes);
    }
    public static String toChars(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new java.lang.String(chars);
    }
    public static int hashOf(Object value) {
        return value.hashCode();
    }
    public static int constValue() {
        return 0x3b5 ^ XorStringDecoder.seed;
    }
}
