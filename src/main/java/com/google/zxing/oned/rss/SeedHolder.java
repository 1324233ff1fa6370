/*
 * Holds one static int, zero until assigned; smbj.auth ShortArrayDecoder.getKey reads it.
 */
package com.google.zxing.oned.rss;

public class SeedHolder {
    public static int seed;
}
