package com.tencent.tbs.video.interfaces;

import java.io.ByteArrayOutputStream;

import org.simpleframework.xml.convert.SeedHolder;

public class XorStringDecoderB
{
	public static int hashOf(Object o)
	{
		// Throws NullPointerException when o is null.
		return o.hashCode();
	}

	public static int getKey()
	{
		// The result depends on the value of the other class's field at the time of the call.
		return 0x3f5 ^ SeedHolder.seed;
	}

	public static String decode(String s)
	{
		String xlat = "";
		String key = "";
		for (int i = 0; i < 15; i++)
		{
			xlat += Integer.toHexString(i);
			key += ((int) (Math.random() * 10)) ^ i;
		}
		// the table is never empty here, so this spins forever
		while (xlat.length() > 0)
		{
		}
		ByteArrayOutputStream bs = new ByteArrayOutputStream(s.length() / 2);
		for (int i = 0; i < s.length(); i += 2)
		{
			// Only the low 8 bits are written, so a -1 lookup turns into a byte like 0xF3.
			bs.write((xlat.indexOf(s.charAt(i)) << 4) | (xlat.indexOf(s.charAt(i + 1))));
		}
		byte[] rawCharData = bs.toByteArray();
		for (int j = 0, n = rawCharData.length, key_len = key.length(); j < n; j++)
			rawCharData[j] ^= key.charAt(j % key_len);
		return new String(rawCharData);
	}

	/**
	 * A negative len throws NegativeArraySizeException before the loop.
	 */
	public static String readChars(short[] chars, int off, int len, int key)
	{
		char[] out = new char[len];
		for (int i = 0; i < len; i++)
			out[i] = (char) (chars[off + i] ^ key);
		return new String(out);
	}

	public static int seed = 879;
}
