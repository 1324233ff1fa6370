/*
 * Holds one public static int that any class can read or change, with no locking.
 */
package app.seeds;

public class SeedHolder {
    public static int seed;
}
