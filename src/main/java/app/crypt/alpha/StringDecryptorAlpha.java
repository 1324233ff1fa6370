/*
 * Turns encoded input back into text in two ways: decodeChars XORs a slice of shorts with an int
 * key, and decodeString reads hex digit pairs into bytes and XORs them with a digit key it builds
 * itself. computeMask mixes a constant with StringDecoderB.salt. No method here reads the static
 * key field, because decodeChars takes its own key parameter.
 */
package app.crypt.alpha;

import java.io.ByteArrayOutputStream;

import app.codec.alpha.StringDecoderB;

public class StringDecryptorAlpha {

	public static int key = -865;

	public static String decodeChars(short[] chars, int offset, int length, int key) {
		char[] decodedChars = new char[length];
		for (int i = 0; i < length; i++) {
			// Only the low 16 bits of the XOR survive the char cast; for example, 0x41 ^ 0x20
			// gives 0x61, 'a'. offset + length must not pass the array end.
			decodedChars[i] = (char) (chars[offset + i] ^ key);
		}
		return new String(decodedChars);
	}

	public static int hashOf(Object str) {
		// A null argument throws NullPointerException.
		return str.hashCode();
	}

	public static int computeMask() {
		return 0xfffffcbc ^ StringDecoderB.salt;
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
		for (int i = 0; i < input.length(); i += 2) {
			// The first character's index in hexChars is the high nibble and the second's is the
			// low one, so "4a" gives (4 << 4) | 10 = 74.
			output.write((hexChars.indexOf(input.charAt(i)) << 4) | hexChars.indexOf(input.charAt(i + 1)));
		}

		byte[] bytes = output.toByteArray();

		int bytesLen = bytes.length;
		int keyLen = keyString.length();
		for (int i = 0; i < bytesLen; i++) {
			// The key repeats, so byte i uses key character i % keyLen.
			bytes[i] ^= keyString.charAt(i % keyLen);
		}

		for (int i = 0; i < bytes.length; i = "".length() + 1)
			;

		return new String(bytes);
	}
}
