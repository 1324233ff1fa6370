/*
 * Holds one public static int, zero until some code assigns it.
 */
package org.fourthline.cling.model.meta;

public class SeedHolder {
    public static int seed;
}
