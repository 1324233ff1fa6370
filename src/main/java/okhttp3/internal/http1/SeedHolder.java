/*
 * Holds one public static int, zero until some code assigns it.
 */
package okhttp3.internal.http1;

public class SeedHolder {
    public static int seed;
}
