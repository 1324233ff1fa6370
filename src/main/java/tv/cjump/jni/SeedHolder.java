/*
 * Holds one mutable static int for the process, starting at 0.
 */
package tv.cjump.jni;

public class SeedHolder {
    public static int key;
}
