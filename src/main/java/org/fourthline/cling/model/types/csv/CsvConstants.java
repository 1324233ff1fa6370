/*
 * Holds the public static int csvKey, zero until code assigns it.
 */
package org.fourthline.cling.model.types.csv;

public class CsvConstants {
    public static int csvKey;
}
