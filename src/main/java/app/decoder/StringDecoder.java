package app.decoder;

import com.xunlei.downloadlib.android.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 987;

    // XORs each short of the given slice with the mask
    public static String decodeShorts(short[] arr, int off, int len, int mask) {
        // Reads arr[off] to arr[off+len-1]. A slice past the array end throws, and len 0 gives an
        // empty string.
        char[] cs = new char[len];
        int i = 0;
        while (i < len) {
            cs[i] = (char)(arr[off + i] ^ mask);
            i++;
        }
        return new String(cs);
    }

    public static int constant() {
        return 0xfffffec5 ^ SeedHolder.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    // Hex-decodes the input and XORs it with a randomly built key
    public static String decode(String arg) {
        int i;
        String hexAlphabet = "";
        String xorKey = "";
        for (int i0 = 0; i0 < 15; i0++) {
            // Builds "0123456789abcde", 15 chars, one per value of i0.
            hexAlphabet = hexAlphabet + Integer.toHexString(i0);
            // Each step adds i0 XOR a random 0-9, so the key changes from call to call.
            xorKey = xorKey + (i0 ^ ((int) (Math.random() * 10)));
        }
        // hexAlphabet is never empty, so this loop does not end
        while (hexAlphabet.length() > '2' - 50) {
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(arg.length() / 2);
        for (int i1 = 0; i1 < arg.length(); i1 += 2) {
            bytes.write((hexAlphabet.indexOf(arg.charAt(i1)) << 4) | hexAlphabet.indexOf(arg.charAt(i1 + 0x315c * 0 + 1)));
        }
        byte[] b = bytes.toByteArray();
        int len = b.length;
        int keylen = xorKey.length();
        for (i = 0; i < len; i++) {
            b[i] = (byte) (b[i] ^ xorKey.charAt(i % keylen));
        }
        return new String(b);
    }
}
