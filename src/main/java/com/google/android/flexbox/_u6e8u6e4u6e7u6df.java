package com.google.android.flexbox;

public class _u6e8u6e4u6e7u6df {
    public static int _۟ۦۣۡۢ;
}
