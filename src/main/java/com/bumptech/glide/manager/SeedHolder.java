/*
 * Holds one public static int, zero until some code assigns it.
 */
package com.bumptech.glide.manager;

public class SeedHolder {
    public static int seed;
}
