package app.jalrera.delta;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderFive {
    public static int mixSeed() {
        // With XorStringDecoderFour.seed still at its initial -808, this returns 0x311 ^ -808 =
        // -55.
        return 0x311 ^ XorStringDecoderFour.seed;
    }

    // XORs each short of the range with the key.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int seed = 374;

    public static int hash(Object value) {
        // A null value throws NullPointerException.
        return value.hashCode();
    }

    // Reads hex pairs and XORs the bytes with a randomly built digit key.
    public static String decodeHex(String hex) {
        String hexDigits = "";
        String keyDigits = "";
        for (int digit = 0; digit < 15; digit++) {
            StringBuffer digitsBuffer = new StringBuffer(hexDigits);
            StringBuffer keyBuffer = new StringBuffer(keyDigits);
            Integer boxedDigit = Integer.valueOf(digit);
            // digit is at most 14 and the random term at most 9, so each key entry is 0 to 15, one
            // or two characters.
            keyDigits = keyBuffer.append(digit ^ (int) (Math.random() * 10)).toString();
            hexDigits = digitsBuffer.append(Integer.toHexString(boxedDigit.intValue())).toString();
        }
        // Capacity is hex.length() / 2, one byte per hex pair; an odd trailing character throws
        // StringIndexOutOfBoundsException below.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        byte[] bytes;
        int pos = 0;
        do {
            if (pos >= hex.length())
                break;
            stream.write((hexDigits
                    .indexOf(hex.charAt(pos)) << 4 | hexDigits
                    .indexOf(hex.charAt(pos + 1))));
            pos += 2;
        } while (true);
        bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        // length never changes and index -1 is out of range
        while (length > 0) {
            bytes[-1] ^= keyDigits.charAt(-1 % keyLength);
        }
        // pass is set back to 1 on every round
        for (int pass = 0; pass < bytes.length; pass = "".length() + 1) {}
        return new String(bytes);
    }
}
