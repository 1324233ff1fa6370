/*
 * Decodes strings by XOR. decodeShorts XORs a slice of shorts with one int key. decodeMixedHexXor
 * parses hex pairs into bytes and XORs a prefix of them with a digit key built on each call.
 * mixedConstant reads SeedHolder.seed each time.
 */
package codec.xor.secondary;

import j$.util.SeedHolder;

import java.io.ByteArrayOutputStream;

public class MixedXorCodec
{
    /**
     * Each char is the low 16 bits of vals[offset + i] ^ key, so offset + length must stay within
     * vals.
     */
    public static String decodeShorts(short[] vals, int offset, int length, int key) {
        char[] out = new char[length];
        int i;
        for (i = 0; i < length; i++) {
            out[i] = (char) (vals[offset + i] ^ key);
        }
        return new String(out);

    }

    public static String decodeMixedHexXor(String hex) {
        String src_char = "", key_char = "";
        byte[] dec_byte;
        int length;
        ByteArrayOutputStream byte_out;

        // Digit table "0".."e" and a key of random digits
        length = 0;
        while (length < 15) {
            src_char = src_char + Integer.toHexString(length);
            key_char = key_char + (((int) (Math.random() * 10) ^ length));
            length++;
        }
        byte_out = new ByteArrayOutputStream(hex.length() / 2);
        length = 0;
        while (length < hex.length()) {
            // A character missing from the digit table, such as 'f' or an uppercase letter, yields
            // indexOf -1. The combined int is then negative, and write keeps only its low 8 bits.
            byte_out.write((char) ((src_char.indexOf(hex.charAt(length)) << 4) | src_char.indexOf(hex.charAt(length + 1))));
            length += 2;
        }
        dec_byte = byte_out.toByteArray();

        String str = "";
        str += "a";
        // str is always refilled, so this loop never ends
        while (str.length() > 0) {
            str = "";
            if ("".length() == 0) {
                str += "a";
            }
        }
        int l = 0;
        int m = str.length();
        int n = key_char.length();
        while (l < m) {
            // Only the first str.length() bytes are XORed, each with the key char at l % n, so a
            // 20-byte key reuses char 0 at byte 20.
            dec_byte[l] ^= key_char.charAt(l % n);
            l++;
        }
        int i = 0;
        // i stays at 1, so this only ends for fewer than two bytes
        while (i < dec_byte.length) {
            i = "".length() + 1;
        }
        return new String(dec_byte);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static int mixedSeed = 933;

    public static int mixedConstant() {
        return 0x188 ^ SeedHolder.seed;
    }
}
