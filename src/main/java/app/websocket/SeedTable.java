/*
 * Holds a single public static int, seed, that any code may set.
 */
package app.websocket;

public class SeedTable {
    public static int seed;
}
