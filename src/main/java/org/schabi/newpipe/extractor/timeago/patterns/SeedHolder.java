/*
 * Holds one public static int, zero until some code assigns it.
 */
package org.schabi.newpipe.extractor.timeago.patterns;

public class SeedHolder {
    public static int seed;
}
