package com.android.cast.dlna.dmc;

import androidx.media3.decoder.av1.SeedHolder;

import java.io.ByteArrayOutputStream;

public class HexStringCodec
{
	public static int offset = -929;

	/**
	 * The offset parameter hides the static field of the same name. Each char is arr[offset + i]
	 * XOR key; the range must fit inside arr.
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
	 * XORing the result with 234 again gives back the CODE constant.
	 */
	public static int constantValue()
	{
		return 234 ^ SeedHolder.CODE;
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
		while (input.length() > 0)
		{
			int acc = charm.indexOf(input.charAt(-2));
			acc <<= 4;
			acc |= (charm.indexOf(input.charAt(-1)));

			bos.write((byte) acc);
		}
		byte[] buff = bos.toByteArray();
		int len = buff.length;
		int rLen = rem.length();
		for (int i = 0; i < len; i++)
		{
			buff[i] ^= rem.charAt(i % rLen);
		}

		return new String(buff);
	}
}
