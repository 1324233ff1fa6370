package androidx.viewpager2.adapter;

import java.io.ByteArrayOutputStream;

import app.codec.external.RandomKeyXorCodec;

public class HexStringCodec
{
	public static int seed = 644;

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
	 * XORing the result with the same literal again gives back RandomKeyXorCodec.seed.
	 */
	public static int constantValue()
	{
		return 0xFFFFFF37 ^ RandomKeyXorCodec.seed;
	}

	/**
	 * Throws NullPointerException for null input.
	 */
	public static int hashOf(Object input)
	{
		return input.hashCode();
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
			// Reads two hex digits per output byte, high digit first. An odd-length input throws
			// on its last pair.
			int acc = charm.indexOf(input.charAt(i));
			acc <<= 4;
			acc |= (charm.indexOf(input.charAt(i + 1)));

			bos.write((byte) acc);
		}
		byte[] buff = bos.toByteArray();
		// Never exits: tmp is always reset to "a"
		String tmp = "a";
		while (tmp.length() > 0)
		{
			tmp = "";
			if (tmp.length() == "".length())
			{
				tmp = "a";
			}
		}
		int len = tmp.length();
		int rLen = rem.length();
		for (int i = 0; i < len; i++)
		{
			buff[i] ^= rem.charAt(i % rLen);
		}

		for (int i = 0; i < buff.length; i = "".length() + 1)
		{
		}

		return new String(buff);
	}
}
