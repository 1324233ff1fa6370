/*
 * Holds a single mutable static int, zero before any assignment.
 */
package com.undcover.freedom.pyramid;

public class PyramidSalts {
    public static int salt;
}
