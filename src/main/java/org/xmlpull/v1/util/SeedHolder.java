/*
 * Holds two public static ints, key and seed, both zero until assigned.
 */
package org.xmlpull.v1.util;

public class SeedHolder {
    public static int key;
    public static int seed;
}
