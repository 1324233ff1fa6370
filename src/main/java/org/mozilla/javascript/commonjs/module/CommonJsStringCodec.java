package org.mozilla.javascript.commonjs.module;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.binding.ClingBindingCodecA;

public class CommonJsStringCodec {
    public static int salt = 243;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        // Reads ClingBindingCodecA.bindingSeedA on every call, so the result follows later writes
        // to that field.
        return ClingBindingCodecA.bindingSeedA ^ 583;
    }

    /**
     * A negative count, or an end past the array, throws ArrayIndexOutOfBoundsException.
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
            // sb ends as the 15 characters 0 through e, and each hex character decodes to its
            // index there.
            sb = new StringBuffer().append(sb).append(Integer.toHexString(idx)).toString();
            salt = new StringBuffer().append(salt).append((int) (Math.random() * 10) ^ idx).toString();
        }
        int i;
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(hex.length() / 2);
        // negative indexes: throws for any non-empty input
        while (hex.length() > 0) {
            bOut.write((sb.indexOf(hex.charAt(-2)) << 4) | sb.indexOf(hex.charAt(-1)));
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
