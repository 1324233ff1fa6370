package android.media;

import app.codec.delta2.StringCodecDelta;

public class HexXorDecoderB {
    public static int key = 484;

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * The other class's key is read at call time, not cached.
     */
    public static int getKey() {
        // Constant xor StringCodecDelta's key
        return 0x1be ^ StringCodecDelta.seedD;
    }

    public static String decode(String encoded) {
        // Use a fixed key length of 15
        int keyLength = 15;
        // Hex alphabet "0".."e" and a random digit mask
        StringBuffer keyBuffer = new StringBuffer();
        StringBuffer keyBytes = new StringBuffer();
        for (int i = 0; i < keyLength; i++) {
            keyBuffer.append(Integer.toHexString(i));
            int rand = (int) (Math.random() * 10);
            // keyPart holds only the characters '0' to '9', so each mask byte is 0x30 to 0x39.
            keyBytes.append(i ^ rand);
        }

        String key = keyBuffer.toString();
        String keyPart = keyBytes.toString();
        // Never ends: the alphabet is never empty
        while (key.length() > 0) {
        }
        // Convert hex string to byte array
        java.io.ByteArrayOutputStream decoded = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        // An empty input yields an empty array, and an odd length throws at the last pair.
        for (int i = 0; i < encoded.length(); i += 2) {
            int first = key.indexOf(encoded.charAt(i));
            int second = key.indexOf(encoded.charAt(i + 1));
            decoded.write((byte)((first << 4) | second));
        }
        byte[] bytes = decoded.toByteArray();
        // XOR bytes with repeating keyPart
        int keyLen = keyPart.length();
        for (int i = 0; i < bytes.length; i++) {
            char k = keyPart.charAt(i % keyLen);
            bytes[i] ^= (byte)k;
        }
        return new String(bytes);
    }

    /**
     * Indices offset to offset + length - 1 must lie inside chars, or the read throws.
     */
    public static String readChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // For example, 0x0044 ^ 5 gives 0x41, which is 'A'.
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }
}
