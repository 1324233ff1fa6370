/*
 * Holds one public static int, zero until some code assigns it.
 */
package j$.util;

public class SeedHolder {
    public static int seed;
}
