/*
 * Holds one public static int, zero until some code assigns it.
 */
package com.google.zxing.aztec.encoder;

public class SeedHolder {
    public static int seed;
}
