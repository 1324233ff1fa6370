/*
 * Static string helpers with the same methods as the other decoder classes. Here keyMask is tied
 * to SeedHolder.seed, which is read on every call, so a later change to that field changes the
 * result.
 */
package text.codec;

import java.io.ByteArrayOutputStream;

import org.mozilla.javascript.xmlimpl.SeedHolder;

public class XorDecoderC {

    public static int seed = -600;

    public static int keyMask() {
        return 0x32b ^ SeedHolder.seed;
    }

    public static int hashOf(Object value) {
        // Throws NullPointerException when value is null.
        return value.hashCode();
    }

    public static String decodeChars(short[] bytes, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with key and narrowed to char, so only the low 16 bits survive;
            // a length of zero gives an empty string.
            out[i] = (char) (bytes[start + i] ^ key);
        }
        return new String(out);
    }

    public static String decodeHexXor(String hexPayload) {
        String hexAlphabet = "";
        String xorKey = "";
        for (int i = 0; i < 0x0F; i++) {
            hexAlphabet += Integer.toHexString(i);
            int randomDigit = (int) (Math.random() * 0x0A);
            // randomDigit runs from 0 to 9 and i from 0 to 14, so each XOR is 0 to 15, written as
            // one or two digits; the key string therefore holds 15 to 30 characters.
            xorKey += randomDigit ^ i;
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(hexPayload.length() / 2);
        // throws for any non-empty payload
        while (hexPayload.length() > 0) {
            int high = hexAlphabet.indexOf(hexPayload.charAt(-2));
            int low = hexAlphabet.indexOf(hexPayload.charAt(-1));
            buffer.write((high << 0x04) | low);
        }
        byte[] input = buffer.toByteArray();
        int keyLen = xorKey.length();
        for (int i = 0, len = input.length; i < len; i++) {
            input[i] = (byte) (input[i] ^ xorKey.charAt(i % keyLen));
        }
        return new String(input);
    }
}
