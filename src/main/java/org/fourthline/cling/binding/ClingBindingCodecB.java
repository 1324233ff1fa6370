package org.fourthline.cling.binding;

import com.xunlei.downloadlib.android.DownloadLibConstants;

import java.io.ByteArrayOutputStream;

public class ClingBindingCodecB {
    public static int salt = -223;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        return DownloadLibConstants.downloadKey ^ 747;
    }

    /**
     * A zero length gives an empty string; a negative length throws NegativeArraySizeException
     * before any read.
     */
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
            salt = new StringBuffer().append(salt).append((int) (Math.random() * 10) ^ idx).toString();
        }
        // sb is never emptied, so this spins forever
        while (sb.length() > 0) {
        }
        int i;
        // Sized for one byte per two hex characters.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(hex.length() / 2);
        for (i = 0; i < hex.length(); i += 2) {
            bOut.write((sb.indexOf(hex.charAt(i)) << 4) | sb.indexOf(hex.charAt(i + 1)));
        }
        byte[] bd = bOut.toByteArray();
        String key = salt;
        i = 0;
        while (i < bd.length) {
            // The key repeats every key.length() bytes, so byte 20 with a 15-character key uses
            // key.charAt(5).
            bd[i] = (byte) (bd[i] ^ key.charAt(i % key.length()));
            i++;
        }
        // Bytes become chars through the platform default charset.
        return new String(bd);
    }
}
