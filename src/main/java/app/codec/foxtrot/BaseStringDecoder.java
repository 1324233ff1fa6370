package app.codec.foxtrot;

import app.codec.constants.StringDecoderB;

import java.io.ByteArrayOutputStream;

public class BaseStringDecoder {
    public static int key = -941;
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // The static key field is not read here. The argument alone decides the result. offset
            // + length must not exceed chars.length.
            char c = (char) (chars[offset + i] ^ key);
            result[i] = c;
        }
        return new String(result);
    }

    public static int getKey() {
        return 0xffffffd7 ^ StringDecoderB.key;
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static String decode(String s) {
        ByteArrayOutputStream out;
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        {
            {
                out = new ByteArrayOutputStream(s.length() / 2);
                for (int ix = 0; ix < s.length(); ix += 2) {
                    // Two hex characters make one byte. For example, "2d" gives (2 << 4) | 13 =
                    // 45.
                    out.write((hex.indexOf(s.charAt(ix)) << 4)
                            | (hex.indexOf(s.charAt(ix + 1))));
                }

            }

        }

        byte[] bytes = out.toByteArray();
        {
            for (int i = 0, length = bytes.length, keyLength = key.length(); i < length; i++) {
                // The key wraps around. Byte i uses key.charAt(i % keyLength).
                bytes[i] ^= key.charAt(i % keyLength);
            }
        }

        // does not end once more than one byte is present
        for (int i = 0; i < bytes.length; i = "".length() + 1) {}

        {
            return new String(bytes);
        }
    }

}
