/*
 * Holds one public static int, zero until some code assigns it.
 */
package com.gsoft.mitv;

public class MaskConstantsC {
    public static int constantValue;
}
