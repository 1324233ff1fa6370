/*
 * Static string helpers with no shared state. decodeChars XORs each short in a range with one key.
 * decode parses a hex string into bytes, XORs them with a repeating digit key and builds a String
 * with the platform charset. mask combines a constant with a field of another class, and hash
 * returns the argument's hashCode.
 */
package codec.scramble;

import com.tencent.smtt.sdk.ui.dialog.XorStringDecoder;

import java.io.ByteArrayOutputStream;

public class ByteStringCodec {
    public static int seed = -12;

    public static String decodeChars(short[] codes, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            int c = codes[offset + i] ^ key;
            chars[i] = (char) c;
        }
        return new String(chars);
    }

    public static int mask() {
        // The field is read on every call, so the result follows any later change to it.
        return -363 ^ XorStringDecoder.seed;
    }

    public static String decode(String str) {
        String hexTable = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexTable = hexTable.toString() + Integer.toHexString(i);
            // Each step appends the decimal text of a digit XORed with i, and 9 ^ 6 = 15 adds two
            // characters, so the key can be longer than 15.
            key = key.toString() + (((int) (Math.random() * 10)) ^ i);
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i+= 2) {
            stream.write((hexTable.indexOf(str.charAt(i)) << 4 | hexTable.indexOf(str.charAt(i+1))));
        }

        byte[] bytes = stream.toByteArray();
        for (int i = 0, l = bytes.length; i < l; i++) {
            // Byte i uses key character i % key.length(), so the key repeats over the bytes. For
            // example, byte 74 XORed with key char '3' (51) becomes 121.
            byte b = (byte) (bytes[i] ^ key.charAt(i % key.length()));
            bytes[i] = b;
        }
        // does not terminate when more than one byte was decoded
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static int hash(Object k) {
        return k.hashCode();
    }
}
