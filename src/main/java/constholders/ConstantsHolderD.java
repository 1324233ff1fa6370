/*
 * Holds one public static int, zero until something assigns a value.
 */
package constholders;

public class ConstantsHolderD {
    public static int holderKey;
}
