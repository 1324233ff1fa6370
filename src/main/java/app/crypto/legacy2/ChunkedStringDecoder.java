/*
 * Turns a string of hex digit pairs into text. Each pair becomes one byte, and each byte is XORed
 * with a character of a digit string built at call time from Math.random. The bytes are then read
 * as a String in the platform charset. unmaskChars is a separate helper that XORs a slice of a
 * short array into chars.
 */
package app.crypto.legacy2;

import com.tornerix.quickjs.method.KeyHolder;

import java.io.ByteArrayOutputStream;

public class ChunkedStringDecoder {
    public static int key = -468;

    /**
     * Each short from chars[offset] to chars[offset + length - 1] is XORed with xor and cut to a
     * 16-bit char; for example 0x41 ^ 1 gives 0x40, which is '@'.
     */
    public static String unmaskChars(short[] chars, int offset, int length, int xor) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ xor);
        }
        return new String(result);
    }

    public static int constant() {
        return -651 ^ KeyHolder.key;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String hexPayload) {
        String hexAlphabet = "";
        String signature = "";
        for (int n = 0; n < 15; n++) {
            hexAlphabet += Integer.toHexString(n);
            signature += n ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(hexPayload.length() / 2);
        for (int n = 0; n < hexPayload.length(); n += 2) {
            int hi = hexAlphabet.indexOf(hexPayload.charAt(n));
            int lo = hexAlphabet.indexOf(hexPayload.charAt(n + 1));
            output.write((hi << 4) | lo);
        }
        byte[] bytes = output.toByteArray();
        int len = bytes.length, sigLen = signature.length();
        for (int i = 0; i < len; ++i) {
            bytes[i] ^= signature.charAt(i % sigLen);
        }
        // never ends once there are two or more bytes
        int spin = 0;
        for (; spin < bytes.length; spin = "".length() + 1) {
        }
        return new String(bytes);
    }
}
