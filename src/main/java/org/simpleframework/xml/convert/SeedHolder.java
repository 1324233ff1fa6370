/*
 * Holds one public static int, zero until some code assigns it.
 */
package org.simpleframework.xml.convert;

public class SeedHolder {
    public static int seed;
}
