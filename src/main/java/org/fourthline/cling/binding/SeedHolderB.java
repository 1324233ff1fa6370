/*
 * Holds one public static int, zero until some code assigns it.
 */
package org.fourthline.cling.binding;

public class SeedHolderB {
    public static int seed;
}
