/*
 * Holds one public static int, zero until some code assigns it.
 */
package com.hierynomus.asn1.util;

public class SeedHolder {
    public static int seed;
}
