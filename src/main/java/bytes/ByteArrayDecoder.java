/*
 * Turns encoded data back into text: decodeShorts XORs each short with one key and casts it to a
 * char, while decodeHex reads pairs of hex digits into bytes and XORs them with a cycling key
 * string. getKeyValue and hashOf are standalone helpers, and no method shown reads the public seed
 * field.
 */
package bytes;

import androidx.profileinstaller.HexXorDecoder;

import java.io.ByteArrayOutputStream;

public class ByteArrayDecoder {
    public static int seed = -680;

    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // The XOR runs in int and the cast keeps the low 16 bits, so with key 1 the values
            // {73, 104} give 72 and 105 and the result is "Hi".
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String decodeHex(String encoded) {
        int position = 0;
        String alphabet = "";
        String keyStream = "";
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            keyStream = keyStream + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            out.write((alphabet.indexOf(encoded.charAt(i)) << 4) | alphabet.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int keyLen = keyStream.length();
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyStream.charAt(i % keyLen));
        }
        // never ends once the data holds two or more bytes
        for (; position < bytes.length; position = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int getKeyValue() {
        return 0xfffffef7 ^ HexXorDecoder.key;
    }
}
