/*
 * Holds one public static int, zero until some code assigns it.
 */
package j$.time;

public class SeedHolder {
    public static int seed;
}
