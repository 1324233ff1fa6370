/*
 * Static text helpers: decodeShorts XORs a slice of shorts into chars, decodeHex reads hex digit
 * pairs into bytes using a generated digit table and key, and mixedSeed XORs a constant with a
 * seed held in another class.
 */
package app.image;

import org.schabi.newpipe.extractor.timeago.patterns.SeedHolder;

public class StringDecoder {
    // XORs each short of the slice with the key
    public static String decodeShorts(short[] arr, int start, int len, int xorKey) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            // Each short is widened and XORed, and the char cast keeps the low 16 bits; if start +
            // len runs past the array end, the loop throws.
            result[i] = (char) (arr[start + i] ^ xorKey);
        }
        return new String(result);
    }

    public static String decodeHex(String hex) {
        int k = 0;
        String key = "", base = "";
        for (int i = 0; i < 15; i++) {
            base = base + java.lang.Integer.toHexString(i);
            key = key + ((int)(Math.random() * 10) ^ i);
        }

        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Two chars make one byte, so an odd-length input throws when charAt(i + 1) runs past
            // the end.
            int high = base.indexOf(hex.charAt(i));
            int low = base.indexOf(hex.charAt(i + 1));
            // The high nibble is shifted left by 4 and ORed with the low one: digits '4' and '1'
            // give indexes 4 and 1, hence 0x41.
            int value = (high << 4) | low;
            out.write(value);
        }
        byte[] hexBytes = out.toByteArray();

        String encryptedText = "a";
        // never ends: the text is set back to "a" on every pass
        while (encryptedText.length() > 0) {
            encryptedText = "";
            if ("".length() == 0) {
                encryptedText = "a";
            }
        }
        int garbageTwo = encryptedText.length();
        int keyLength = key.length();
        for (int i = 0; i < garbageTwo; i++) {
            hexBytes[i] = (byte) (hexBytes[i] ^ key.charAt(i % keyLength));
        }
        for (; k < hexBytes.length; k = "".length() + 1) {
        }

        return new String(hexBytes);
    }

    public static int hashOf(Object val) {
        return val.hashCode();
    }

    public static int mixedSeed() {
        return 0x342 ^ SeedHolder.seed;
    }

    public static int seed = 702;
}
