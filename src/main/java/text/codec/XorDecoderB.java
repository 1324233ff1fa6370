/*
 * Static helpers that rebuild strings from encoded data. decodeChars XORs each short with one key,
 * and decodeHexXor turns hex pairs into bytes and XORs them with a key string drawn at random on
 * each call. keyMask mixes a constant with another class's static seed. None of these methods
 * reads the public seed field.
 */
package text.codec;

import codec.xor.primary.ChunkedXorCodec;

import java.io.ByteArrayOutputStream;

public class XorDecoderB {

    public static int seed = 234;

    public static int hashOf(Object value) {
        // Throws NullPointerException when value is null.
        return value.hashCode();
    }

    public static String decodeHexXor(String hexPayload) {
        String hexAlphabet = "";
        String xorKey = "";
        for (int i = 0; i < 0x0F; i++) {
            hexAlphabet += Integer.toHexString(i);
            int randomDigit = (int) (Math.random() * 0x0A);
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

    public static String decodeChars(short[] bytes, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads bytes[start] through bytes[start + length - 1]; for example, key 0x20 turns
            // 0x61 into 'A'. A range past the array end throws ArrayIndexOutOfBoundsException, and
            // a negative length throws NegativeArraySizeException.
            out[i] = (char) (bytes[start + i] ^ key);
        }
        return new String(out);
    }

    /**
     * The result follows ChunkedXorCodec.chunkSeed as it is at call time.
     */
    public static int keyMask() {
        return 0x95 ^ ChunkedXorCodec.chunkSeed;
    }
}
