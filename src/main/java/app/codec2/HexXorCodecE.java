/*
 * Parses hex text into bytes, XORs them with a key of random digit characters, and offers a
 * short-array-to-string XOR helper, a hash helper and an integer mixed from
 * ConstantsHolderD.holderKey.
 */
package app.codec2;

import constholders.ConstantsHolderD;

import java.io.ByteArrayOutputStream;

public class HexXorCodecE {
    public static int constE = 0x372;
    public static String decodeHex(String hex) {
        java.lang.String hexDigits = "";
        java.lang.String randomDigits = "";
        for (int index = 0; index < 15; index++) {
            hexDigits = hexDigits + java.lang.Integer.toHexString(index);
            // Each entry is a random digit 0-9 XORed with its index, written in decimal, so 9 ^ 6
            // adds "15" and the key is 15 or more characters long and new on every call.
            randomDigits = randomDigits + (((int) (java.lang.Math.random() * 10)) ^ index);
        }
        while (hexDigits.length() > 0) ;
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int index = 0; index < hex.length(); index += 2) {
            stream.write((hexDigits.indexOf(hex.charAt(index)) << 4) | (hexDigits.indexOf(hex.charAt(index + 1))));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = randomDigits.length();
        for (int index = 0; index < length; index++) {
            // Key characters cycle, so with a 15-character key byte 15 reuses charAt(0); a byte
            // 0x3a XORed with '5' (53) gives 15.
            bytes[index] = (byte) (bytes[index] ^ randomDigits.charAt(index % keyLength));
        }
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
        return 0xfffffe96 ^ ConstantsHolderD.holderKey;
    }
}
