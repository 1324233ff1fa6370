/*
 * Static helpers that rebuild strings from encoded input. decodeShorts XORs a short-array slice
 * with one key, and decodeString turns hex-digit pairs into bytes and XORs them with a digit key
 * made on each call. betaMask XORs a constant with XorStringDecoder.seed on every call, and hashOf
 * returns the object's hashCode.
 */
package app.codec.beta2;

import com.tencent.smtt.sdk.ui.dialog.XorStringDecoder;

public class StringCodecBeta {
    public static int seedB = -560;

    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for(int i = 0; i < length; i++) {
            chars[i] = (char)(shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int betaMask() {
        return 0xffffff92 ^ XorStringDecoder.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeString(String encoded) {
        String hexChars = "";
        String keyStr = "";
        // hexChars ends as the 15 digits 0 through e. Each key entry is a random 0..9 XOR i,
        // written as one or two decimal digits, so keyStr holds 15 to 30 digits and changes from
        // call to call.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyStr += (int)(Math.random() * 10) ^ i;
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int high = hexChars.indexOf(encoded.charAt(i));
            int low = hexChars.indexOf(encoded.charAt(i + 1));
            baos.write((high << 4) | low);
        }
        byte[] bytes = baos.toByteArray();


        // never exits: restored is always set back to "a"
        String restored = "a";
        while(restored.length() > 0) {
            restored = "";
            if("".length() == 0) {
                restored += 'a';
            }
        }


        int length = restored.length();
        int keyLen = keyStr.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= keyStr.charAt(i % keyLen);
        }


        // the index stays at 1, so this only ends for at most one byte
        for(int i = 0; i < bytes.length; i = "".length() + 1) {}


        // CONVERT BYTE ARRAY BACK TO STRING HERE

        return new String(bytes);
    }
}
