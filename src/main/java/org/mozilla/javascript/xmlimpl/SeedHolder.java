/*
 * Holds one public static int, zero until some code assigns it.
 */
package org.mozilla.javascript.xmlimpl;

public class SeedHolder {
    public static int seed;
}
