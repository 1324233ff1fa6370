/*
 * Parses hex text into bytes alongside a random digit key that changes on each call, converts a
 * short-array slice into a string by XORing each value with a key, and returns an integer mixed
 * from ByteXorCodec.seed.
 */
package javax.xml.stream.events;

import java.io.ByteArrayOutputStream;

import codec.bytes.ByteXorCodec;

public class HexXorCodecC {
    public static int constC = 66;
    public static String decodeHex(String hex) {
        java.lang.String hexDigits = "";
        java.lang.String randomDigits = "";
        for (int index = 0; index < 15; index++) {
            // Integer.toHexString over 0 to 14 yields lowercase digits, so an uppercase hex
            // character gives indexOf -1.
            hexDigits = hexDigits + java.lang.Integer.toHexString(index);
            randomDigits = randomDigits + (((int) (java.lang.Math.random() * 10)) ^ index);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int index = 0; index < hex.length(); index += 2) {
            // Two characters form one byte: "4b" gives (4 << 4) | 11 = 75.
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
            // Values are read from offset through offset + count - 1, which must lie inside
            // values.
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new java.lang.String(chars);
    }
    public static int hashOf(Object value) {
        // Delegates to the value's own hashCode, so null throws NullPointerException.
        return value.hashCode();
    }
    public static int constValue() {
        return 0xe ^ ByteXorCodec.seed;
    }
}
