/*
 * Holds one public static int, zero until some code assigns it.
 */
package com.chaquo.python;

public class PythonKeyHolder {
    public static int xorMask;
}
