/*
 * Holds one public static int, zero until some code assigns it.
 */
package org.mozilla.javascript.commonjs.module;

public class SeedHolder {
    public static int seed;
}
