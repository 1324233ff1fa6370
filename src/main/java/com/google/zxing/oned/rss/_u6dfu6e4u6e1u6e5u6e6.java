package com.google.zxing.oned.rss;

public class _u6dfu6e4u6e1u6e5u6e6 {
    public static int _ۢۨۦۡ;
}
