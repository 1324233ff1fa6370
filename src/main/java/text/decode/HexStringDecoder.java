/*
 * Recovers text from shorts or from hex: decodeShorts applies one XOR key to each short in a
 * range, and decodeHex builds bytes from digit pairs and then XORs them position by position with
 * a cycled key string. getKeyValue XORs a constant with a mask from DecoderConstants, and hashOf
 * and the seed field are independent of the rest.
 */
package text.decode;

import constants.DecoderConstants;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
    public static int seed = -956;

    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int getKeyValue() {
        return 0x1f9 ^ DecoderConstants.mask;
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
        // new String(bytes) decodes the bytes with the platform's default charset.
        return new String(bytes);
    }

    /**
     * Calls hashCode directly, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }
}
