/*
 * Holds one public static int, zero until some code assigns it.
 */
package org.fourthline.cling.support.model.dlna;

public class SeedHolder {
    public static int seed;
}
