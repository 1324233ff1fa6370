/*
 * Holds one public static int, zero until some code assigns it.
 */
package org.xmlpull.v1.sax2;

public class SeedHolder {
    public static int seed;
}
