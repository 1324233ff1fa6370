/*
 * Holds one public static int, zero until some code assigns it.
 */
package java.util.function;

public class SeedHolder {
    public static int seed;
}
