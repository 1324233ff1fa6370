/*
 * Rebuilds text either by XOR-ing a span of shorts with a supplied key (decodeChars) or by
 * converting hex pairs to bytes and XOR-ing them with a random digit string (decode). mask XORs
 * SeedHolder.seed with a fixed value, and hash returns the object's hashCode.
 */
package app.codec.tertiary;

import java.io.ByteArrayOutputStream;
import java.util.function.SeedHolder;

public class StringDecoderTertiary {

    public static int key = 806;

    /**
     * Produces length chars from arr starting at offset, each XOR-ed with the argument key rather
     * than the static field.
     */
    public static String decodeChars(short[] arr, int offset, int length, int key) {
        char[] chars = new char[length];
        for(int i=0; i<length; i++) {
            chars[i] = (char) (arr[offset+i] ^ key);
        }
        return new String(chars);
    }

    public static int hash(Object value){
        return value.hashCode();
    }

    public static String decode(String encodedHex) {
        String b = "";
        String s = "";
        // Builds the alphabet "0123456789abcde" from i = 0..14, along with a string of random
        // digits XOR i, each written in decimal.
        for (int i = 0; i < 15; i++) {
            b += Integer.toHexString(i);
            s += ((int)(Math.random() * 10) ^ i);
        }

        String hex = b;

        // index starts at 0 and is advanced by the later XOR loop over the decoded bytes.
        int index = 0;
        // the alphabet is never empty, so this loop never ends
        while (hex.length() > 0) {
            ;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedHex.length() / 2);
        // Two hex characters form each byte, and an odd-length input throws at charAt(i + 1).
        for (int i = 0; i < encodedHex.length(); i += 2) {
            int hi = hex.indexOf(encodedHex.charAt(i));
            int lo = hex.indexOf(encodedHex.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }

        byte[] data = baos.toByteArray();

        int count = data.length;
        int l = s.length();
        while (index < count) {
            // The byte at position index is XOR-ed with the char of s at index % l, wrapping
            // around once index reaches l.
            data[index] = (byte) (data[index] ^ s.charAt(index % l));
            index++;
        }

        return new String(data);
    }

    public static int mask() {
        return SeedHolder.seed ^ 602;
    }
}
