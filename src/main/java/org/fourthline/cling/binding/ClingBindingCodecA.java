package org.fourthline.cling.binding;

import com.xunlei.downloadlib.android.DownloadLibConstants;

import java.io.ByteArrayOutputStream;

public class ClingBindingCodecA {
    /**
     * EventBusStringCodec and CommonJsStringCodec build their masks from this field, so changing
     * it changes what they decode.
     */
    public static int bindingSeedA = -158;

    /**
     * Throws NullPointerException on null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        return DownloadLibConstants.downloadKey ^ 995;
    }

    /**
     * Reads encoded[count] through encoded[count + length - 1]. The char cast drops the short's
     * sign extension, so only the low 16 bits of the XOR survive.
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
        int i;
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(hex.length() / 2);
        for (i = 0; i < hex.length(); i += 2) {
            bOut.write((sb.indexOf(hex.charAt(i)) << 4) | sb.indexOf(hex.charAt(i + 1)));
        }
        byte[] bd = bOut.toByteArray();
        // key never becomes empty, so this spins forever
        String key = "a";
        while (key.length() > 0) {
            key = "";
            if ("".length() == 0) {
                key = "a";
            }
        }
        int length = key.length();
        for (i = 0; i < length; i++) {
            bd[i] = (byte) (bd[i] ^ salt.charAt(i % salt.length()));
        }
        // i is set back to 1 on every pass, so this never ends for more than one byte
        for (i = 0; i < bd.length; i = "".length() + 1) {
        }
        return new String(bd);
    }
}
