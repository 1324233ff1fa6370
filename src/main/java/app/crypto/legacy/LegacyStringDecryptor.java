/*
 * Decodes a hex-digit string into bytes and returns them as a String, and also offers a
 * short-array XOR decoder, a hash helper and a mask built from SeedHolder.seed.
 */
package app.crypto.legacy;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.registry.event.SeedHolder;

public class LegacyStringDecryptor {

    /**
     * Writes len chars starting at arrayname[offset]; a negative len or an array shorter than
     * offset+len throws.
     */
    public static String decodeShorts(short[] arrayname, int offset, int len, int xorkey) {
        char[] array = new char[len];
        for (int index = 0; index < len; index++)
            array[index] = (char) (arrayname[offset + index] ^ xorkey);
        return new String(array);
    }

    public static int keyOffset = 147;

    /**
     * Calling hashCode on a null receiver throws NullPointerException.
     */
    public static int hashOf(Object receiver) {
        return receiver.hashCode();
    }

    public static int legacyMask() {
        // 0xfffffca0 is -864 as an int, so this is -864 XOR SeedHolder.seed and follows any change
        // to that field.
        return 0xfffffca0 ^ SeedHolder.seed;
    }

    public static String decrypt(String data) {
        String table = "";
        String twisted = "";
        int count = 15;
        for (int i = 0; i < count; ++i) {
            table = table + Integer.toHexString(i);
            // Each step appends the decimal text of i XOR a random digit 0..9, e.g. i=5 with digit
            // 3 appends "6" and i=6 with digit 9 appends "15", so twisted's length differs from
            // call to call.
            twisted = twisted + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            int hi = table.indexOf(data.charAt(i));
            int lo = table.indexOf(data.charAt(i + 1));
            bos.write((hi << 4) | lo);
        }
        byte[] out = bos.toByteArray();
        {
            // never ends: tick is always reset to "a"
            String tick = "a";
            while (tick.length() > 0) {
                tick = "";
                if ("".length() == 0) {
                    tick = "a";
                }
            }
            int rounds = tick.length();
            int twistLen = twisted.length();
            for (int index = 0; index < rounds; ++index) {
                out[index] = (byte) (out[index] ^ twisted.charAt(index % twistLen));
            }
        }
        for (int i = 0; i < out.length; i = "".length() + 1) {
        }
        return new String(out);
    }

}
