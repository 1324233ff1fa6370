/*
 * Offers static string helpers: decrypt hex-decodes its argument, XORs the bytes with random
 * per-call digits and returns text, decodeChars XORs a slice of shorts into a string, keyMask XORs
 * a constant with XorStringDecoder.seed, and hash returns hashCode. No method reads the seed field
 * or calls another.
 */
package app.crypto.secondary;

import j$.nio.file.XorStringDecoder;

import java.io.ByteArrayOutputStream;

public class StringDecryptorFour
{
    public static int seed = -333;

    public static String decodeChars(short[] data, int start, int length, int key) {
        // Needs length >= 0 and start + length within data; each short XOR key is cast to char,
        // keeping the low 16 bits.
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[start + i] ^ key);
        }
        return new String(out);
    }

    public static String decrypt(String hexEncoded) {
        int index = 0;
        String hexAlphabet = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            // i runs from 0 to 14, so the alphabet is fifteen chars, 0 to 9 then a to e, and
            // indexOf returns -1 for any other char.
            hexAlphabet += Integer.toHexString(i);
            keyChars += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream buf = new ByteArrayOutputStream(hexEncoded.length() / 2);
        for (int i = 0; i < hexEncoded.length(); i += 2) {
            int hi = hexAlphabet.indexOf(hexEncoded.charAt(i));
            int lo = hexAlphabet.indexOf(hexEncoded.charAt(i + 1));
            buf.write((hi << 4) | lo);
        }
        byte[] bytes = buf.toByteArray();

        // never leaves this loop: the anchor is set back to "a" on every pass
        String branchAnchor = "a";
        while (branchAnchor.length() > 0) {
            branchAnchor = "";
            if (branchAnchor.length() == 0) {
                branchAnchor = "a";
            }
        }
        // limit is the anchor's length, 1, so this pass touches only bytes[0].
        int limit = branchAnchor.length();
        int keyLen = keyChars.length();
        for (int i = 0; i < limit; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyChars.charAt(i % keyLen));
        }

        // spins forever once more than one byte was decoded
        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static int keyMask() {
        return 0xffffff85 ^ XorStringDecoder.seed;
    }
}
