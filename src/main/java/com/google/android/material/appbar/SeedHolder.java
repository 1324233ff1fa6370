/*
 * Holds one public static int, zero until some code assigns it.
 */
package com.google.android.material.appbar;

public class SeedHolder {
    public static int seed;
}
