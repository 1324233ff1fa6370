/*
 * Decodes XOR-masked text: decodeChars XORs each short in a slice with a given key and returns the
 * chars as a String, and decodeString XORs hex-read bytes with a digit key. computeMask combines a
 * constant with ClingKeyHolder.xorMask, read at each call. The public static key field is not used
 * by these methods.
 */
package app.crypt.alpha;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.android.ClingKeyHolder;

public class StringDecryptorBeta {

	public static int key = -2;

	public static String decodeChars(short[] chars, int offset, int length, int key) {
		char[] decodedChars = new char[length];
		for (int i = 0; i < length; i++) {
			// The cast keeps 16 bits, so a key of -2 flips every bit but the lowest; 'A' (0x41)
			// becomes 0xFFBE.
			decodedChars[i] = (char) (chars[offset + i] ^ key);
		}
		return new String(decodedChars);
	}

	public static int computeMask() {
		return 0xfffffe9d ^ ClingKeyHolder.xorMask;
	}

	public static String decodeString(String input) {
		String hexChars = "";
		String keyString = "";

		// Hex digits 0..e, and a key of random digits mixed with their index
		for (int i = 0; i < 15; i++) {
			hexChars += Integer.toHexString(i);
			int c = (int) (Math.random() * 10) ^ i;
			keyString += c;
		}

		ByteArrayOutputStream output = new ByteArrayOutputStream(input.length() / 2);
		while (input.length() > 0) {
			output.write((hexChars.indexOf(input.charAt(-2)) << 4) | hexChars.indexOf(input.charAt(-1)));
		}

		byte[] bytes = output.toByteArray();

		int bytesLen = bytes.length;
		int keyLen = keyString.length();
		for (int i = 0; i < bytesLen; i++) {
			// Key characters are reused cyclically by i % keyLen.
			bytes[i] ^= keyString.charAt(i % keyLen);
		}
		// new String(byte[]) decodes with the platform default charset.
		return new String(bytes);
	}

	public static int hashOf(Object str) {
		// Throws NullPointerException for null.
		return str.hashCode();
	}
}
