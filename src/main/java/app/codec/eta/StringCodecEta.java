/*
 * Static helpers that rebuild strings from encoded input. decodeShorts XORs a short-array slice
 * with one key, and decodeString builds a hex alphabet and a digit key, then parses hex pairs into
 * bytes that it XORs with that key. etaMask XORs a constant with SeedHolder.seed, and hashOf
 * returns the object's hashCode.
 */
package app.codec.eta;

import okhttp3.internal.http1.SeedHolder;

public class StringCodecEta {
    public static int seedEta = 781;

    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for(int i = 0; i < length; i++) {
            chars[i] = (char)(shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int etaMask() {
        // Read on every call, so the result follows any later change to SeedHolder.seed.
        return 0x000002db ^ SeedHolder.seed;
    }

    public static String decodeString(String encoded) {
        String hexChars = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyStr += (int)(Math.random() * 10) ^ i;
        }
        // never exits: hexChars always holds 15 digits here
        while(hexChars.length() > 0) {}
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int high = hexChars.indexOf(encoded.charAt(i));
            int low = hexChars.indexOf(encoded.charAt(i + 1));
            baos.write((high << 4) | low);
        }
        byte[] bytes = baos.toByteArray();


        int length = bytes.length;
        int keyLen = keyStr.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= keyStr.charAt(i % keyLen);
        }


        // CONVERT BYTE ARRAY BACK TO STRING HERE

        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException for a null obj.
        return obj.hashCode();
    }
}
