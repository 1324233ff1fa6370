/*
 * Holds one public static int, zero until some code assigns it.
 */
package javax.xml;

public class SeedHolder {
    public static int seed;
}
