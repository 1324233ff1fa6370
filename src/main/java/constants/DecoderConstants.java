/*
 * A public static int shared across the process, zero until assigned.
 */
package constants;

public class DecoderConstants {
    public static int mask;
}
