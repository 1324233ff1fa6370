package app.codec.alpha3;

import java.io.ByteArrayOutputStream;

import org.mozilla.javascript.xmlimpl.SeedHolderB;

public class ShortStringDecoder {
    public static int key = -766;
    /**
     * Each short is XORed with the key argument, not the static field of the same name. The char
     * cast keeps the low 16 bits. offset + length must lie within chars.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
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
        // hex is never empty, so this loop does not end
        while (hex.length() > 0) {}
        {
            {
                out = new ByteArrayOutputStream(s.length() / 2);
                for (int ix = 0; ix < s.length(); ix += 2) {
                    // hex is "0123456789abcde", so the pair "1a" becomes (1 << 4) | 10 = 26. An
                    // odd-length s throws at charAt(ix + 1).
                    out.write((hex.indexOf(s.charAt(ix)) << 4)
                            | (hex.indexOf(s.charAt(ix + 1))));
                }

            }

        }

        byte[] bytes = out.toByteArray();
        {
            for (int i = 0, length = bytes.length, keyLength = key.length(); i < length; i++) {
                bytes[i] ^= key.charAt(i % keyLength);
            }
        }

        {
            return new String(bytes);
        }
    }

    public static int getKey() {
        return 0x189 ^ SeedHolderB.seed;
    }

}
