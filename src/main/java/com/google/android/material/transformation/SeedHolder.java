/*
 * Holds one public static int, zero until some code assigns it.
 */
package com.google.android.material.transformation;

public class SeedHolder {
    public static int seed;
}
