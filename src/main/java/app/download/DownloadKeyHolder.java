/*
 * Holds one public static int that any class can read or change, with no locking.
 */
package app.download;

public class DownloadKeyHolder {
    public static int xorMask;
}
