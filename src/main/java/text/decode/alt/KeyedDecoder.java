/*
 * Maps encoded data back to strings: decodeShorts XORs each short in a range with one key, while
 * decodeHex parses hex digit pairs into bytes and XORs them against a key string taken in a cycle.
 * getKeyValue returns a fixed literal XORed with SeedHolder.seed, and hashOf forwards to hashCode,
 * while no method reads the public seed field.
 */
package text.decode.alt;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.binding.SeedHolder;

public class KeyedDecoder {
    public static int seed = 421;

    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // Only the low 16 bits survive the char cast, so a negative key or value still yields
            // a char in the range 0 to 65535.
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int getKeyValue() {
        return 0xfffffc04 ^ SeedHolder.seed;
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
        String label = "a";
        // never ends: label is always set back to "a"
        while (label.length() > 0) {
            label = "";
            if ("".length() == 0) {
                label = "a";
            }
        }
        int len = label.length();
        int keyLen = keyStream.length();
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyStream.charAt(i % keyLen));
        }
        for (; position < bytes.length; position = "".length() + 1) {
        }
        return new String(bytes);
    }
}
