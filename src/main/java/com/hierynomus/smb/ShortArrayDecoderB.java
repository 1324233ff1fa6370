package com.hierynomus.smb;

import androidx.media3.decoder.av1.SeedHolder;

import java.io.ByteArrayOutputStream;

public class ShortArrayDecoderB {

    public static int seed = 583;

    public ShortArrayDecoderB() {
    }

    /**
     * Caller must keep start + length within chars, or ArrayIndexOutOfBoundsException is thrown.
     */
    public static String readChars(short[] chars, int start, int length, int key) {
        final char[] chs = new char[length];
        for(int i = 0; i < length; i++) {
        	chs[i] = (char)(chars[start + i] ^ key);
        }
        return new String(chs);
    }

    public static int getKey() {
        return 0xfffffe03 ^ SeedHolder.seed;
    }

    /**
     * Throws NullPointerException on a null obj.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String encrypted) {
        String pad = ""; // Will contain the desired hex pad
        String secondPad = "";
        // Builds pad "0123456789abcde" (no 'f') and a random secondPad of 15 to 30 chars.
        for (short n = 0; n < 15; n++) {
            //The following line appends a hex digit between 0 and e
            pad += Integer.toHexString(n);
            secondPad += (int) (Math.random() * 10) ^ n;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encrypted.length() / 2);

        // charAt(-2) throws for any non-empty input
        while(encrypted.length() > 0) {
            bos.write((pad.indexOf(encrypted.charAt(-2)) << 4) | pad.indexOf(encrypted.charAt(-1)));
        }
        byte[] decryptedBytes = bos.toByteArray();

        // Empty input is the only one that reaches here, giving "".
        int decryptedBytesLength = decryptedBytes.length;
        int secondPadLength = secondPad.length();
        for (int i = 0; i < decryptedBytesLength; i++) {
            decryptedBytes[i] ^= secondPad.charAt(i % secondPadLength);
        }

        // Decodes with the platform default charset.
        return new String(decryptedBytes);
    }

}
