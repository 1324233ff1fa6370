package androidx.startup;

import java.io.ByteArrayOutputStream;

import app.codec2.HexXorCodecE;

public class HexStringCodec
{
	public static int seed = 679;

	/**
	 * Each char is arr[offset + i] XOR key, cut to 16 bits. offset + len must stay inside arr or
	 * this throws ArrayIndexOutOfBoundsException; len 0 gives an empty string.
	 */
	public static String decodeShorts(short[] arr, int offset, int len, int key)
	{
		char[] chars = new char[len];
		for (int i = 0; i < len; i++)
		{
			chars[i] = (char) (arr[offset + i] ^ key);
		}
		return new String(chars);
	}

	/**
	 * XORing the result with the same literal again gives back HexXorCodecE.constE.
	 */
	public static int constantValue()
	{
		return 0xFFFFFC57 ^ HexXorCodecE.constE;
	}

	public static String decodeHex(String input)
	{
		String charm = "";
		String rem = "";
		for (int i = 0x0; i < 15; i++)
		{
			charm += Integer.toHexString(i);
			double a = Math.random() * 10;
			rem += ((int) a ^ i);
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
		for (int i = 0; i < input.length(); i += 2)
		{
			// charm holds the digits 0 through e, so indexOf gives each digit's value. An
			// odd-length input throws on its last pair.
			int acc = charm.indexOf(input.charAt(i));
			acc <<= 4;
			acc |= (charm.indexOf(input.charAt(i + 1)));

			bos.write((byte) acc);
		}
		byte[] buff = bos.toByteArray();
		int len = buff.length;
		int rLen = rem.length();
		for (int i = 0; i < len; i++)
		{
			buff[i] ^= rem.charAt(i % rLen);
		}

		// Spins forever once more than one byte was decoded
		for (int i = 0; i < buff.length; i = "".length() + 1)
		{
		}

		return new String(buff);
	}

	/**
	 * Throws NullPointerException for null input.
	 */
	public static int hashOf(Object input)
	{
		return input.hashCode();
	}
}
