/*
 * Holds one public static int, key, and nothing else.
 */
package app.strings.tertiary;

public class TertiaryStringDecryptor {
    public static int key;
}
