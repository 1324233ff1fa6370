/*
 * Turns a string of hex-digit pairs into bytes and returns them as a String. It also offers an XOR
 * decoder for short arrays, a hash helper, and a mask taken from another class's seed field.
 * decrypt rebuilds its digit table and a random key string on every call, so two calls with the
 * same input need not give the same bytes.
 */
package app.crypto.hex;

import com.tornerix.android.tv.receiver.StringDecoderAlt;

import java.io.ByteArrayOutputStream;

public class FallbackStringDecryptor {

    /**
     * Each char is the short at offset+index XORed with xorkey and cut to 16 bits, e.g. 0x61 ^
     * 0x20 gives 0x41; the array must hold offset+len elements.
     */
    public static String decodeShorts(short[] arrayname, int offset, int len, int xorkey) {
        char[] array = new char[len];
        for (int index = 0; index < len; index++)
            array[index] = (char) (arrayname[offset + index] ^ xorkey);
        return new String(array);
    }

    public static int salt = -646;

    public static int hashOf(Object receiver) {
        return receiver.hashCode();
    }

    public static int computeMask() {
        // The result depends on StringDecoderAlt.seed, not on this class's own salt.
        return 424 ^ StringDecoderAlt.seed;
    }

    public static String decrypt(String data) {
        String table = "";
        String twisted = "";
        int count = 15;
        for (int i = 0; i < count; ++i) {
            // Integer.toHexString(i) for i in 0..14 gives one lowercase digit each, so table holds
            // 0 through e, and indexOf returns -1 for any other character.
            table = table + Integer.toHexString(i);
            twisted = twisted + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        // The input must have even length, since an odd length makes charAt(i + 1) throw on the
        // last pair.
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
