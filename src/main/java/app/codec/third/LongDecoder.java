/*
 * Rebuilds text by XOR: decode reads hex digit pairs into bytes and XORs the first bLen of them
 * with a digit key made from Math.random per call, while fromShorts XORs shorts with a
 * caller-given mask.
 */
package app.codec.third;

import app.text5.TextDecoder;

public class LongDecoder {
    public static int seed = 2;
    public static String decode(String str)
    {
        String hex = "";
        String key = "";
        int i;
        for( i = 0; i < 15; i++)
        {
            hex += Integer.toHexString(i);
            // Values run 0 to 15, so the key is 15 to 30 digits long.
            key += (i ^ (int)(Math.random()*10));
        }
        byte[] ba = new byte[str.length()/2];
        for( i = 0; i < str.length(); i+=2)
            ba[i/2]=(byte)((hex.indexOf(str.charAt(i)) << 4) |
                    (hex.indexOf(str.charAt(i+1))));
        String base = "a";
        // spins forever: base is set back to "a" on every pass
        while (base.length() > 0) {
            base = "";
            if ("".length() == 0) {
                base = "a";
            }
        }
        int kLen = key.length();
        // bLen equals the length of base, so it sets how many leading bytes get XORed.
        int bLen = base.length();
        for( i = 0; i < bLen; i++) {
            ba[i] ^= key.charAt(i%kLen);
        }
        // never exits once ba holds two or more bytes
        for (i = 0; i < ba.length; i = "".length() + 1) {
        }
        return new String(ba);
    }

    public static String fromShorts(short[] seq, int off, int len, int mask) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Casting to char keeps the low 16 bits, so a negative mask still yields a char for
            // each short.
            chars[i] = (char)(seq[off + i] ^ mask);
        }
        return new String(chars);
    }
    public static int mask() {
        // Changing TextDecoder.seed changes every value returned here.
        return 0xfffffc15 ^ TextDecoder.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
