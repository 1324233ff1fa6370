package com.sun.jna;

import com.hierynomus.spnego.SeedHolder;

import java.io.ByteArrayOutputStream;

public class ShortArrayDecoderB {

    public static int seed = -216;

    public ShortArrayDecoderB() {
    }

    /**
     * Each char is the low 16 bits of chars[start + i] ^ key; requires start + length <=
     * chars.length.
     */
    public static String readChars(short[] chars, int start, int length, int key) {
        final char[] chs = new char[length];
        for(int i = 0; i < length; i++) {
        	chs[i] = (char)(chars[start + i] ^ key);
        }
        return new String(chs);
    }

    public static int getKey() {
        // XORing the result with 0x8e again recovers the field value.
        return 0x8e ^ SeedHolder.seed;
    }

    /**
     * Throws NullPointerException if obj is null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String encrypted) {
        String pad = ""; // Will contain the desired hex pad
        String secondPad = "";
        for (short n = 0; n < 15; n++) {
            //The following line appends a hex digit between 0 and e
            pad += Integer.toHexString(n);
            // (int) binds before ^, so a digit 0-9 is XORed with n, giving 0 to 15 appended in
            // decimal.
            secondPad += (int) (Math.random() * 10) ^ n;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encrypted.length() / 2);

        for (int x = 0; x < encrypted.length(); x += 2) {
            bos.write((pad.indexOf(encrypted.charAt(x)) << 4) | pad.indexOf(encrypted.charAt(x + 1)));
        }
        byte[] decryptedBytes = bos.toByteArray();

        int i = 0;
        String doInLoop = "a";
        // Never terminates
        while (doInLoop.length() > 0) {
            doInLoop = "";
            if(doInLoop.length() == 0) {
                doInLoop = "a";
            }
        }
        int doInLoopLength = doInLoop.length();
        int secondPadLength = secondPad.length();
        while (i < doInLoopLength) {
            decryptedBytes[i] ^= secondPad.charAt(i % secondPadLength);
            i++;
        }

        // Zero or one byte exits with i set to 1.
        i = 0;
        // Never terminates for more than one byte
        while(i < decryptedBytes.length) {
            i = "".length() + 1;
        }

        return new String(decryptedBytes);
    }

}
