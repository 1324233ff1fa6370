/*
 * Static helpers that turn encoded data into strings and derive an int mask. decodeShorts XORs a
 * slice of a short array with a code to build a String. getMask mixes a fixed constant with the
 * seed held in SeedHolder. hashOf returns an object's hash code.
 */
package util.cipher;

import java.io.ByteArrayOutputStream;

import net.engio.mbassy.dispatch.SeedHolder;

public class HexXorDecoder {
	/**
	 * Not read by any method in this class.
	 */
	public static int seed=0xfffffec4;
	@SuppressWarnings("deprecation")
	public static int getMask() {
		return 0xfffffe23 ^ SeedHolder.seed;
	}
	/**
	 * A null argument throws NullPointerException.
	 */
	public static int hashOf(Object anything) {
		return anything.hashCode();
	}
	/**
	 * paramAfterEnd is a count, not an end index. With start 2 and count 3, shorts 2, 3 and 4 are
	 * each XORed with code and narrowed to a char. A slice running past the array end throws
	 * ArrayIndexOutOfBoundsException, and a negative count throws when the char array is created.
	 */
	public static String decodeShorts( short[] shorts_encode_data, int paramStart, int paramAfterEnd, int code ) {
		char string_char_decode_data[] = new char[paramAfterEnd];
		for ( int i = 0; i < paramAfterEnd; ++ i ) {
			string_char_decode_data[i] = (char)( shorts_encode_data[i + paramStart] ^ code );
		}
		return ( new String( string_char_decode_data));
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
		
		String A = "a";
		
		// A is always reset to "a", so this loop does not end
		while (A.length()> 0) {
			A = "";
			if(A.length() == 0) {
				A = "a"; 
			}
		}
		
			int a = 0;
			int b = A.length();
			int c = key.length();
			

			 
			for(int i= a; i<b; i++) {
				out[i] =
						 (byte) (out[i]
				          ^ key.charAt(i%  c));
			}
		for (int pos = 0; pos < out.length; pos = "".length() + 1) {
		}
		return new String(out);
		}
}
