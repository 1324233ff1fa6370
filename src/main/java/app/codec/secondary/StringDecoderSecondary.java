/*
 * Provides text decoding helpers. decodeChars XORs a slice of shorts with a supplied key. decode
 * reads hex digit pairs into a byte buffer and then combines the bytes with a randomly built digit
 * string. mask XORs SeedHolder.seed with a constant, and hash delegates to hashCode.
 */
package app.codec.secondary;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.avtransport.impl.state.SeedHolder;

public class StringDecoderSecondary {

    public static int key = -480;

    /**
     * Relies on hashCode of the argument, so passing null throws NullPointerException.
     */
    public static int hash(Object value) {
        return value.hashCode();
    }

    /**
     * Writes one char per short, and offset + length must stay within arr. The static key field is
     * not used here, because the parameter of the same name hides it.
     */
    public static String decodeChars(short[] arr, int offset, int length, int key) {
        char[] chars = new char[length];
        for(int i=0; i<length; i++) {
            chars[i] = (char) (arr[offset+i] ^ key);
        }
        return new String(chars);
    }

    public static int mask() {
        return SeedHolder.seed ^ -533;
    }

    public static String decode(String encodedHex) {
        String b = "";
        String s = "";
        // Fifteen steps build the lookup alphabet from the hex digits of 0 through 14, plus a
        // companion string of numbers formed as a random digit XOR i.
        for (int i = 0; i < 15; i++) {
            b += Integer.toHexString(i);
            s += ((int)(Math.random() * 10) ^ i);
        }

        String hex = b;
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedHex.length() / 2);
        // Pairs map to bytes as (hi << 4) | lo, so "2c" becomes 0x2c. An input of odd length fails
        // at charAt(i + 1).
        for (int i = 0; i < encodedHex.length(); i += 2) {
            int hi = hex.indexOf(encodedHex.charAt(i));
            int lo = hex.indexOf(encodedHex.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }

        byte[] data = baos.toByteArray();

        int count = data.length;
        int l = s.length();
        // index -1 is out of bounds, so any non-empty input throws here
        while (count > 0) {
            data[-1] = (byte) (data[-1] ^ s.charAt(-1 % l));
        }

        // only reached for empty input, where it does nothing
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }

        return new String(data);
    }
}
