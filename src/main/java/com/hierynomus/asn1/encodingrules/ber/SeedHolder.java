/*
 * Holds two public static ints, each zero until some code assigns it.
 */
package com.hierynomus.asn1.encodingrules.ber;

public class SeedHolder {
    public static int seed;
    public static int key;
}
