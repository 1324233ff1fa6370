/*
 * A shared public static int that stays zero until code sets it.
 */
package com.xunlei.downloadlib.android;

public class SeedHolder {
    public static int seed;
}
