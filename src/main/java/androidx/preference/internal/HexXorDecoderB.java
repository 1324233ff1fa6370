package androidx.preference.internal;

import androidx.profileinstaller.HexXorDecoder;

public class HexXorDecoderB {
    public static int key = -433;

    /**
     * Throws NullPointerException on null input.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * HexXorDecoder.key is public and not final, so this result follows any reassignment of
     * it.
     */
    public static int getKey() {
        // Constant xor HexXorDecoder's key
        return 0xfffffe24 ^ HexXorDecoder.key;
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
            // rand ranges over 0..9, so i ^ rand stays within 0..15 and is appended as decimal
            // digits.
            keyBytes.append(i ^ rand);
        }
        String key = keyBuffer.toString();
        String keyPart = keyBytes.toString();
        // Convert hex string to byte array
        java.io.ByteArrayOutputStream decoded = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        // Input is read in pairs; an odd length throws when charAt(i + 1) runs past the end.
        for (int i = 0; i < encoded.length(); i += 2) {
            int first = key.indexOf(encoded.charAt(i));
            int second = key.indexOf(encoded.charAt(i + 1));
            // "1a" gives 0x1a; a character outside the alphabet returns -1 and sets the byte's
            // high bits.
            decoded.write((byte)((first << 4) | second));
        }
        byte[] bytes = decoded.toByteArray();
        String LifecycleDebug = "a";
        // Never ends: LifecycleDebug is set back to "a" each round
        while (LifecycleDebug.length() > 0) {
            LifecycleDebug = "";
            if ("".length() == 0) {
                LifecycleDebug = "a";
            }
        }
        // XOR bytes with repeating keyPart
        int keyLen = keyPart.length();
        for (int i = 0; i < LifecycleDebug.length(); i++) {
            char k = keyPart.charAt(i % keyLen);
            bytes[i] ^= (byte)k;
        }
        // Spins forever when more than one byte was decoded
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Reads length shorts starting at offset; a negative length or out-of-range index throws.
     */
    public static String readChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }
}
