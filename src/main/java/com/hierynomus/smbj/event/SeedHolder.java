/*
 * Holds one public static int, zero until some code assigns it.
 */
package com.hierynomus.smbj.event;

public class SeedHolder {
    public static int seed;
}
