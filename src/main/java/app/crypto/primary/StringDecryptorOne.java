/*
 * Turns a hex string into text by decoding byte pairs and XORing the bytes with a keystream of
 * decimal digits that decrypt rebuilds from Math.random on every call, so two calls need not
 * agree. decodeChars XORs a short-array slice into chars, keyMask mixes a constant into another
 * class's static seed, and hash forwards to hashCode; the methods share no state and none calls
 * another.
 */
package app.crypto.primary;

import androidx.startup.HexStringCodec;

import java.io.ByteArrayOutputStream;

public class StringDecryptorOne
{
    public static int seed = -326;

    public static int keyMask() {
        // Reads HexStringCodec.seed on each call, so a later change to that field changes the
        // result.
        return 0x3f ^ HexStringCodec.seed;
    }

    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[start + i] ^ key);
        }
        return new String(out);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static String decrypt(String hexEncoded) {
        int index = 0;
        String hexAlphabet = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            hexAlphabet += Integer.toHexString(i);
            // Each i ^ r lies in 0..15 and is appended in decimal, so keyChars is 15 to 30 ASCII
            // digits; for example i=12, r=3 gives "15", two chars.
            keyChars += (i ^ (int) (Math.random() * 10));
        }

        // hex-decode the input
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
}
