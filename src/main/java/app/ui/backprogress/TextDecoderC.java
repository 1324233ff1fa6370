/*
 * Converts encoded input back to strings in two ways: decodeHex maps pairs of lowercase hex digits
 * to bytes and XORs them with a key string built at call time, and decodeShorts XORs a slice of
 * shorts with one int key. keyConstant combines a fixed value with the imported SeedHolder seed,
 * and hashOf just forwards to hashCode.
 */
package app.ui.backprogress;

import com.hierynomus.asn1.util.SeedHolder;

import java.io.ByteArrayOutputStream;

public class TextDecoderC {
    public static int seed = -139;

    public static String decodeHex(String hexString) {
        int index = 0;
        String tableStr = "";
        String validHexTab = "";
        // tableStr becomes the hex digits for 0 to 14, so indexOf gives a digit's value, e.g. 'c'
        // gives 12; the key gains the decimal text of i XOR a random 0-9 on each pass.
        for (int i = 0; i < 15; i++) {
            tableStr += Integer.toHexString(i);
            validHexTab += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        for (int i = 0; i < hexString.length(); i += 2) {
            int high = tableStr.indexOf(hexString.charAt(i));
            int low = tableStr.indexOf(hexString.charAt(i + 1));
            // Two digits form one byte, high nibble first: "4b" gives 4 << 4 | 11 = 75.
            baos.write((high << 4) | low);
        }
        byte[] data = baos.toByteArray();
        int len = data.length;
        int keyLen = validHexTab.length();
        for (int i = 0; i < len; i++) {
            // The key wraps around, so byte i uses key character i mod keyLen.
            data[i] = (byte) (data[i] ^ validHexTab.charAt(i % keyLen));
        }
        // Never ends once more than one byte was decoded.
        for (; index < data.length; index = "".length() + 1) {}
        return new String(data);
    }

    public static int hashOf(Object o){
        return o.hashCode();
    }

    /**
     * Copies count shorts from offset, XORing each with key and keeping the low 16 bits; the slice
     * must lie inside the array.
     */
    public static String decodeShorts(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int keyConstant() {
        return 554 ^ SeedHolder.seed;
    }


}
