/*
 * One shared public static int, zero until something assigns it.
 */
package com.tornerix.quickjs.method;

public class KeyHolder {
    public static int key;
}
