/*
 * Holds the public static int xorMask, zero until code assigns it.
 */
package org.fourthline.cling.android;

public class ClingKeyHolder {
    public static int xorMask;
}
