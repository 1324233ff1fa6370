package org.greenrobot.eventbus.android;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.binding.ClingBindingCodecA;

public class EventBusStringCodec {
    /**
     * decodeXor declares a local salt that hides this field.
     */
    public static int salt = 896;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        // Depends on ClingBindingCodecA.bindingSeedA, which is public and writable, so the mask
        // follows any change to it.
        return ClingBindingCodecA.bindingSeedA ^ 330;
    }

    /**
     * Each char is mask ^ encoded[count + i] cut to 16 bits; with mask 5, an entry 0x61 gives
     * 0x64. count + length must stay within the array.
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
