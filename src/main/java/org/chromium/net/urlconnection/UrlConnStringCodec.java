package org.chromium.net.urlconnection;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.model.types.csv.CsvConstants;

public class UrlConnStringCodec {
    public static int salt = -848;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        return CsvConstants.csvKey ^ 315;
    }

    public static String decodeChars(short[] encoded, int count, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (mask ^ encoded[count + i]);
        }
        return new String(chars);
    }

    public static String decodeXor(String hex) {
        String sb = "";
        String salt = "";
        for (int idx = 0; idx < 15; idx++) {
            sb = new StringBuffer().append(sb).append(Integer.toHexString(idx)).toString();
            // Adds a random digit 0-9 XOR idx, written in decimal. 7 ^ 9 = 14 adds "14", so salt
            // runs 15 to 30 characters.
            salt = new StringBuffer().append(salt).append((int) (Math.random() * 10) ^ idx).toString();
        }
        // sb is never emptied, so this spins forever
        while (sb.length() > 0) {
        }
        int i;
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(hex.length() / 2);
        for (i = 0; i < hex.length(); i += 2) {
            // The high nibble comes from hex.charAt(i) and the low from the next char, so "3c"
            // gives 3 << 4 | 12 = 60. An odd length throws.
            bOut.write((sb.indexOf(hex.charAt(i)) << 4) | sb.indexOf(hex.charAt(i + 1)));
        }
        byte[] bd = bOut.toByteArray();
        String key = salt;
        i = 0;
        while (i < bd.length) {
            bd[i] = (byte) (bd[i] ^ key.charAt(i % key.length()));
            i++;
        }
        return new String(bd);
    }
}
