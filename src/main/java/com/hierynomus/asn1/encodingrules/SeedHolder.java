/*
 * Holds one static int, zero until assigned; qrcode ShortArrayDecoder.getKey reads it.
 */
package com.hierynomus.asn1.encodingrules;

public class SeedHolder {
    public static int seed;
}
