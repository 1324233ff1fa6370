package okio.internal;

import java.io.ByteArrayOutputStream;

import app.ui.HexXorDecoder;

public class OkioStringCodec {
    public static int salt = 581;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        return HexXorDecoder.seedA ^ -739;
    }

    /**
     * Takes length shorts from encoded, starting at count. Each char keeps the low 16 bits of mask
     * ^ value, so mask 5 and value 0x61 give 0x64. Reading past the array end throws.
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
        // This local salt hides the static field, which decodeXor never reads.
        String salt = "";
        for (int idx = 0; idx < 15; idx++) {
            sb = new StringBuffer().append(sb).append(Integer.toHexString(idx)).toString();
            salt = new StringBuffer().append(salt).append((int) (Math.random() * 10) ^ idx).toString();
        }
        // sb is never emptied, so this spins forever
        while (sb.length() > 0) {
        }
        int i;
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(hex.length() / 2);
        for (i = 0; i < hex.length(); i += 2) {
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
