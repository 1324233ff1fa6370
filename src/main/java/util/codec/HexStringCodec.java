/*
 * The same static helpers as the other codec classes, with the mask based on StringDecoder.seed.
 * decodeShorts XORs a run of shorts into characters, getMask combines a constant with that seed,
 * and hashOf returns the argument's hash code.
 */
package util.codec;

import java.io.ByteArrayOutputStream;

import app.image.StringDecoder;

public class HexStringCodec {
	/**
	 * Not read by any method in this class.
	 */
	public static int seed=0x334;
	/**
	 * Decodes paramAfterEnd shorts starting at paramStart. For example, start 0, count 1, a short
	 * of 0x41 and code 0 give "A". A count that reaches past the array end throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String decodeShorts( short[] shorts_encode_data, int paramStart, int paramAfterEnd, int code ) {
		char string_char_decode_data[] = new char[paramAfterEnd];
		for ( int i = 0; i < paramAfterEnd; ++ i ) {
			string_char_decode_data[i] = (char)( shorts_encode_data[i + paramStart] ^ code );
		}
		return ( new String( string_char_decode_data));
	}
	@SuppressWarnings("deprecation")

	public static int getMask() {
		// The seed is read on every call, so the result follows any change to StringDecoder.seed.
		return 0xfffffe5f ^ StringDecoder.seed;
	}


	/**
	 * A null argument throws NullPointerException.
	 */
	public static int hashOf(Object anything) {
		return anything.hashCode();
	}

	public static String fromHexXor(String ResultsXOR1024xxx) {
		String HexChars = "";
		String key = "";
		for(int x= 0; x<15; x++) {
		HexChars = HexChars + Integer.toHexString(x);
		key = key+((int) (Math.random()*10)^x);
		}
		
		
		// HexChars is never empty here, so this loop does not end
		while (HexChars.length() > 0) {
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream(
		(ResultsXOR1024xxx.length() /2));
		for (int i = 0; i < ResultsXOR1024xxx.length(); i = i+2) {

		bos.write(
		(HexChars.indexOf(ResultsXOR1024xxx.charAt(i)) << 4
		| HexChars.indexOf(ResultsXOR1024xxx.charAt(i + 1))));
		}
		byte[] out = bos.toByteArray();
		int a = 0;
		int b = out.length;
		int c = key.length();
		while (true) {
		if ((a< b)) {
		out[a] =
		(byte) (out[a]
		^ key.charAt(a%  c));
		a++;
		} else {
		break;
		}
		}
		return new String(out);
		}
}
