/*
 * Static helpers that build strings from encoded data. fromShorts XORs each short in a range with
 * a key and keeps the low 16 bits as a char. decode reads hex pairs into a byte array and sets up
 * a random digit key for XOR. baseValue combines a constant with StringCodecZeta.seedZ, and hashOf
 * forwards to hashCode.
 */
package codec.bytes;

import java.io.ByteArrayOutputStream;

import app.codec.zeta.StringCodecZeta;

public class ByteXorCodec {
    public static int seed = 960;

    public static int baseValue() {
        // StringCodecZeta.seedZ is read each time, so the value tracks that field.
        return 287 ^ StringCodecZeta.seedZ;
    }

    public static int hashOf(Object key) {
        // A null key throws NullPointerException.
        return key.hashCode();
    }

    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Sign extension matters for negative shorts: -1 (0xFFFF) with key 0xFF gives
            // 0xFFFFFF00, and the char cast keeps 0xFF00.
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String decode(String encoded) {
        int index = 0;
        String hexDigits = "";
        String randomKey = "";
        // Builds the digits "0" to "e" and a key of random digits that changes on every call.
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            randomKey = new StringBuffer().append(randomKey).append((int) (Math.random() * 10) ^ i).toString();
        }
        // The capacity is half the input length because two hex characters make one byte. It is
        // only a starting size, and the stream grows if more is written.
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            out.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        int count = bytes.length;
        int keyLength = randomKey.length();
        // Indexes before the start of the array, so it fails on any non-empty result.
        while (count > 0) {
            bytes[-1] ^= randomKey.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }
}
