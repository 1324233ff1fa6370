/*
 * A process-wide public int that reads zero until some code assigns it.
 */
package com.tornerix.quickjs.bean;

public class SeedHolder {
    public static int seed;
}
