/*
 * Holds one public static int, zero until some code assigns it.
 */
package com.hierynomus.msdfsc;

public class FsKeys {
    public static int KEY_D;
}
