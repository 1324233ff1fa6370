/*
 * Holds the public static int xorMask, zero until code assigns it.
 */
package org.xmlpull.v1.util;

public class XmlPullKeyHolder {
    public static int xorMask;
}
