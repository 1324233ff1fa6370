/*
 * Static helpers for turning encoded shorts into text and for deriving a mask. decodeShorts XORs
 * each short in a slice with one code, and getMask combines a fixed constant with
 * MaskedShortDecoder.mask. hashOf just returns the argument's hash code.
 */
package util.shift;

import app.crypt.gamma2.MaskedShortDecoder;

import java.io.ByteArrayOutputStream;

public class ShortArrayDecoder {
	/**
	 * Not read by any method in this class.
	 */
	public static int seed=0xed;
	/**
	 * The third argument is a length: the loop reads indices paramStart to paramStart +
	 * paramAfterEnd - 1. With start 1 and length 2, shorts 1 and 2 are each XORed with code. A
	 * length of zero gives an empty string.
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
		// MaskedShortDecoder.mask is read on every call, so the result follows any change to it.
		return 0xfffffe61 ^ MaskedShortDecoder.mask;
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
		// Never ends for results longer than one byte
		for (int pos = 0; pos < out.length; pos = "".length() + 1) {
		}
		return new String(out);

		}
}
