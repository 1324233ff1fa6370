/*
 * Holds one static int, zero until assigned; jna ShortArrayDecoderB.getKey reads it.
 */
package com.hierynomus.spnego;

public class SeedHolder {
    public static int seed;
}
