/*
 * Holds a static int that j$.nio.file.XorStringDecoder.getKey reads afresh on each call.
 */
package org.mozilla.javascript.xmlimpl;

public class SeedHolderB {
    public static int seed;
}
