/*
 * Holds one public static int, zero until some code assigns it.
 */
package net.engio.mbassy.common;

public class SeedHolder {
    public static int seed;
}
