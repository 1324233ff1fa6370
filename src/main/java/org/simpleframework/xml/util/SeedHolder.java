/*
 * Holds one public static int, zero until some code assigns it.
 */
package org.simpleframework.xml.util;

public class SeedHolder {
    public static int seed;
}
