/*
 * Holds one public static int, zero until some code assigns it.
 */
package seeds;

public class SeedTable {
    public static int seed;
}
