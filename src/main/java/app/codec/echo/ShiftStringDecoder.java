package app.codec.echo;

import java.io.ByteArrayOutputStream;

import app.codec.external.RandomKeyXorCodec;

public class ShiftStringDecoder {
    public static int key = -171;
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        {
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // The key argument, not the static field, is used. Applying the same key twice
                // restores the input.
                result[i] = (char) (chars[offset + i] ^ key);
            }
            return new String(result);
        }
    }

    public static int getKey() {
        return 0xffffff89 ^ RandomKeyXorCodec.seed;
    }

    public static String decode(String s) {
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            out.write((hex.indexOf(s.charAt(-2)) << 4)
                    | (hex.indexOf(s.charAt(-1))));
        }

        byte[] bytes = out.toByteArray();
        for (int i = 0, length = bytes.length, keyLength = key.length(); i < length; i++) {
            // The byte at index i uses key.charAt(i % keyLength), so the key repeats every
            // keyLength bytes.
            bytes[i] ^= key.charAt(i % keyLength);
        }

        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException for a null obj.
        return obj.hashCode();
    }

}
