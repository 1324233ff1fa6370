/*
 * Holds one public static int, zero until some code assigns it.
 */
package com.google.android.flexbox;

public class SeedHolder {
    public static int seed;
}
