/*
 * Holds one public static int, zero until some code assigns it.
 */
package com.chaquo.python.android;

public class SeedHolder {
    public static int seed;
}
