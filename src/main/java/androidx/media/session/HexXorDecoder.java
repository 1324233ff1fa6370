package androidx.media.session;

import tv.cjump.jni.SeedHolder;

public class HexXorDecoder {
    public static int key = -438;

    /**
     * Fails with NullPointerException on a null obj.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Each call reads the current value of the other class's key field.
     */
    public static int getKey() {
        // Constant xor SeedHolder's key
        return 0x282 ^ SeedHolder.key;
    }

    public static String decode(String encoded) {
        int pos = 0;
        // Use a fixed key length of 15
        int keyLength = 15;
        // Hex alphabet "0".."e" and a random digit mask
        StringBuffer keyBuffer = new StringBuffer();
        StringBuffer keyBytes = new StringBuffer();
        for (int i = 0; i < keyLength; i++) {
            keyBuffer.append(Integer.toHexString(i));
            int rand = (int) (Math.random() * 10);
            // Values of 10 or more add two characters, so keyPart's length varies from call to
            // call.
            keyBytes.append(i ^ rand);
        }
        String key = keyBuffer.toString();
        String keyPart = keyBytes.toString();
        // Convert hex string to byte array
        java.io.ByteArrayOutputStream decoded = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        // Steps two characters at a time; an odd-length string throws
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < encoded.length(); i += 2) {
            int first = key.indexOf(encoded.charAt(i));
            int second = key.indexOf(encoded.charAt(i + 1));
            // High nibble first: "0e" gives 0x0e.
            decoded.write((byte)((first << 4) | second));
        }
        byte[] bytes = decoded.toByteArray();
        // XOR bytes with repeating keyPart
        int keyLen = keyPart.length();
        for (int i = 0; i < bytes.length; i++) {
            char k = keyPart.charAt(i % keyLen);
            bytes[i] ^= (byte)k;
        }
        // Spins forever when more than one byte was decoded
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * A negative length throws NegativeArraySizeException before any element is read.
     */
    public static String readChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // XOR with key, keeping the low 16 bits: 0x0044 ^ 5 is 'A'.
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }
}
