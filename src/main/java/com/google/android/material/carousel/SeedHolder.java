/*
 * Holds one public static int, zero until some code assigns it.
 */
package com.google.android.material.carousel;

public class SeedHolder {
    public static int seed;
}
