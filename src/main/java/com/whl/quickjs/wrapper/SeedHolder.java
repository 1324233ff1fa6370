/*
 * A public static int shared process-wide, zero until it is set.
 */
package com.whl.quickjs.wrapper;

public class SeedHolder {
    public static int seed;
}
