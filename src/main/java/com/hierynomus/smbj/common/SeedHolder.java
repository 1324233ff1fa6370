/*
 * Holds one public static int, zero until some code assigns it.
 */
package com.hierynomus.smbj.common;

public class SeedHolder {
    public static int seed;
}
