package com.chaquo.python.android;

public class _u6e0u6e1u6e8u6df {
    public static int _۟ۧۡۡ;
}
