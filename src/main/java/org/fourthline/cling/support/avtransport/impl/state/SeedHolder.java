/*
 * Holds one public static int, zero until some code assigns it.
 */
package org.fourthline.cling.support.avtransport.impl.state;

public class SeedHolder {
    public static int seed;
}
