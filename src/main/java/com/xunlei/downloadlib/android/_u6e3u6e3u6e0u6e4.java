package com.xunlei.downloadlib.android;

public class _u6e3u6e3u6e0u6e4 {
    public static int ۦۢۤ;
}
