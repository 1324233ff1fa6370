package codec.decoder;

import androidx.media3.decoder.av1.Av1Keys;

public class RandomKeyHexCodec {
    public static int mask = 0xFFFFFFEC;

    /**
     * Char i is data[offset + i] XOR key, keeping the low 16 bits. For example, 0x41 with key 0x20
     * gives 'a'.
     */
    public static String decodeShorts(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Throws NullPointerException when obj is null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getKey() {
        return Av1Keys.KEY_C ^ 0x2ad;
    }

    public static String decodeHexString(String encoded) {
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            keyChars = keyChars + (i ^ ((int) (Math.random() * 10)));
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        // any non-empty input fails here on the negative index
        while (encoded.length() > 0) {
            baos.write((hexChars.indexOf(encoded.charAt(-2)) << 4)
                    | hexChars.indexOf(encoded.charAt(-1)));
        }
        byte[] keyBytes = baos.toByteArray();
        // Key characters repeat cyclically, with byte i using keyChars index i modulo its length.
        for (int i = 0; i < keyBytes.length; i++) {
            keyBytes[i] ^= keyChars.charAt(i % keyChars.length());
        }
        return new String(keyBytes);
    }
}
