/*
 * Holds one public static int, zero until some code assigns it.
 */
package org.chromium.base.annotations;

public class SeedHolder {
    public static int seed;
}
