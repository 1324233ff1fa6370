/*
 * Static string helpers with the same methods as the other decoder classes. keyMask here combines
 * a constant with XorDecoderA.keyOffset, so its result depends on that public mutable field.
 */
package text.codec;

import java.io.ByteArrayOutputStream;

import text.decode2.XorDecoderA;

public class XorDecoderD {

    public static int seed = -118;

    public static String decodeHexXor(String hexPayload) {
        String hexAlphabet = "";
        String xorKey = "";
        for (int i = 0; i < 0x0F; i++) {
            // After the loop, hexAlphabet holds the 15 characters 0 through e, in order.
            hexAlphabet += Integer.toHexString(i);
            int randomDigit = (int) (Math.random() * 0x0A);
            xorKey += randomDigit ^ i;
        }
        // never exits: the alphabet is never empty here
        while (hexAlphabet.length() > 0) {
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(hexPayload.length() / 2);
        // Every two hex characters make one byte, high nibble first.
        for (int i = 0; i < hexPayload.length(); i += 2) {
            int high = hexAlphabet.indexOf(hexPayload.charAt(i));
            int low = hexAlphabet.indexOf(hexPayload.charAt(i + 1));
            buffer.write((high << 0x04) | low);
        }
        byte[] input = buffer.toByteArray();
        int keyLen = xorKey.length();
        for (int i = 0, len = input.length; i < len; i++) {
            input[i] = (byte) (input[i] ^ xorKey.charAt(i % keyLen));
        }
        return new String(input);
    }

    public static String decodeChars(short[] bytes, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (bytes[start + i] ^ key);
        }
        return new String(out);
    }

    public static int keyMask() {
        // With keyOffset at its initial -611 this gives 0xC1 (193); any change to keyOffset
        // changes the result.
        return 0xfffffd5c ^ XorDecoderA.keyOffset;
    }

    public static int hashOf(Object value) {
        // Throws NullPointerException when value is null.
        return value.hashCode();
    }
}
