/*
 * Offers a hex-to-text decrypt that builds a random digit keystream, decodes hex pairs into a byte
 * buffer and XORs them with it, plus decodeChars, a per-element XOR of a short-array slice,
 * keyMask, which XORs a constant with StringCodecEpsilon.seedE at call time, and hash, a direct
 * hashCode call.
 */
package app.crypto.secondary;

import java.io.ByteArrayOutputStream;

import app.codec.epsilon2.StringCodecEpsilon;

public class StringDecryptorThree
{
    public static int seed = -569;

    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[start + i] ^ key);
        }
        return new String(out);
    }

    public static int hash(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }

    public static String decrypt(String hexEncoded) {
        int index = 0;
        String hexAlphabet = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            hexAlphabet += Integer.toHexString(i);
            keyChars += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream buf = new ByteArrayOutputStream(hexEncoded.length() / 2);
        for (int i = 0; i < hexEncoded.length(); i += 2) {
            int hi = hexAlphabet.indexOf(hexEncoded.charAt(i));
            int lo = hexAlphabet.indexOf(hexEncoded.charAt(i + 1));
            // ByteArrayOutputStream.write keeps only the low 8 bits of the int it is given.
            buf.write((hi << 4) | lo);
        }
        byte[] bytes = buf.toByteArray();

        // throws for any non-empty input: the index is always -1
        int limit = bytes.length;
        int keyLen = keyChars.length();
        while (limit > 0) {
            bytes[-1] ^= keyChars.charAt(-1 % keyLen);
        }

        // spins forever once more than one byte was decoded
        for (; index < bytes.length; index = "".length() + 1) {
        }

        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    public static int keyMask() {
        return 0x37e ^ StringCodecEpsilon.seedE;
    }
}
