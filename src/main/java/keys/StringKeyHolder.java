/*
 * Holds the public static int KEY, zero until code assigns it.
 */
package keys;

public class StringKeyHolder {
    public static int KEY;
}
