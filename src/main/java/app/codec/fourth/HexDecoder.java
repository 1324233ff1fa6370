/*
 * Rebuilds text by XOR: decode maps hex digit pairs to bytes and XORs each with a digit key built
 * from Math.random per call, fromShorts XORs shorts with a mask the caller passes, and mask reads
 * SeedHolderB.seed when called.
 */
package app.codec.fourth;

import org.fourthline.cling.binding.SeedHolderB;

public class HexDecoder {
    public static int seed = -984;
    public static String decode(String str)
    {
        String hex = "";
        String key = "";
        int i;
        for( i = 0; i < 15; i++)
        {
            hex += Integer.toHexString(i);
            key += (i ^ (int)(Math.random()*10));
        }
        // spins forever: hex is never empty here
        while (hex.length() > 0) {
        }
        // One byte per pair of characters, so "0a1b" yields two bytes.
        byte[] ba = new byte[str.length()/2];
        for( i = 0; i < str.length(); i+=2)
            ba[i/2]=(byte)((hex.indexOf(str.charAt(i)) << 4) |
                    (hex.indexOf(str.charAt(i+1))));
        int kLen = key.length();
        for( i = 0; i < ba.length; i++) {
            // XORs with the digit's char code, 48 to 57, cycling through the key.
            ba[i] ^= key.charAt(i%kLen);
        }
        return new String(ba);
    }
    public static String fromShorts(short[] seq, int off, int len, int mask) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char)(seq[off + i] ^ mask);
        }
        return new String(chars);
    }
    public static int mask() {
        return 0xffffffb8 ^ SeedHolderB.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
