/*
 * One mutable process-wide static int, zero until some code sets it.
 */
package constants;

public class SmbConstants {
    public static int seed;
}
