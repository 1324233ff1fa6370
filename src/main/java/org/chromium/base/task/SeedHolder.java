/*
 * Holds one public static int, zero until some code assigns it.
 */
package org.chromium.base.task;

public class SeedHolder {
    public static int seed;
}
