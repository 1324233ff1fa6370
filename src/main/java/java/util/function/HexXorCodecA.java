/*
 * Decodes hex text into bytes with a random digit key built alongside, converts a slice of a short
 * array into a string by XORing each value with a single key, and exposes a hash helper and an
 * integer mixed from CallbackKeys.callbackKey.
 */
package java.util.function;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.renderingcontrol.callback.CallbackKeys;

public class HexXorCodecA {
    public static int constA = -0x148;
    public static String decodeHex(String hex) {
        java.lang.String hexDigits = "";
        java.lang.String randomDigits = "";
        // The loop runs 15 times: hexDigits maps each hex character to its nibble value by
        // position, and randomDigits gets a random digit XORed with the index in decimal, so it
        // differs per call.
        for (int index = 0; index < 15; index++) {
            hexDigits = hexDigits + java.lang.Integer.toHexString(index);
            randomDigits = randomDigits + (((int) (java.lang.Math.random() * 10)) ^ index);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int index = 0; index < hex.length(); index += 2) {
            // stream.write keeps the low 8 bits; "3a" becomes (3 << 4) | 10 = 58.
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
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new java.lang.String(chars);
    }
    public static int hashOf(Object value) {
        // A null value throws NullPointerException.
        return value.hashCode();
    }
    public static int constValue() {
        return 0xfffffcb5 ^ CallbackKeys.callbackKey;
    }
}
