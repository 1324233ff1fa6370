/*
 * One mutable static int visible everywhere, zero until it is assigned.
 */
package com.xunlei.downloadlib.android;

public class DownloadLibConstants {
    public static int downloadKey;
}
