/*
 * Decodes hex-digit pairs into bytes returned as a String, alongside a short-array XOR decoder, a
 * hash helper and a mask built from StringDecoderE.salt. The key string used in decrypt is rebuilt
 * from Math.random on each call.
 */
package app.crypto.hex;

import java.io.ByteArrayOutputStream;

import app.codec.delta.StringDecoderE;

public class StringDecryptor {

    public static String decodeShorts(short[] arrayname, int offset, int len, int xorkey) {
        char[] array = new char[len];
        for (int index = 0; index < len; index++)
            array[index] = (char) (arrayname[offset + index] ^ xorkey);
        return new String(array);
    }

    public static int salt = 797;

    public static int hashOf(Object receiver) {
        return receiver.hashCode();
    }

    /**
     * The result follows StringDecoderE.salt whenever that field is reassigned; this class's own
     * salt plays no part.
     */
    public static int computeMask() {
        return 416 ^ StringDecoderE.salt;
    }

    public static String decrypt(String data) {
        String table = "";
        String twisted = "";
        int count = 15;
        for (int i = 0; i < count; ++i) {
            table = table + Integer.toHexString(i);
            twisted = twisted + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        // Each pair becomes one byte with the first digit as the high nibble, e.g. "3a" gives 3 <<
        // 4 | 10 = 58; input must have even length.
        for (int i = 0; i < data.length(); i += 2) {
            int hi = table.indexOf(data.charAt(i));
            int lo = table.indexOf(data.charAt(i + 1));
            bos.write((hi << 4) | lo);
        }
        byte[] out = bos.toByteArray();
        int rounds = out.length;
        int twistLen = twisted.length();
        // index -1 is out of bounds, so this throws for any non-empty input
        while (rounds > 0) {
            out[-1] = (byte) (out[-1] ^ twisted.charAt(-1 % twistLen));
        }
        for (int i = 0; i < out.length; i = "".length() + 1) {
        }
        return new String(out);
    }

}
