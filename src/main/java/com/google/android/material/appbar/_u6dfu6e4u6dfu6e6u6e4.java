package com.google.android.material.appbar;

public class _u6dfu6e4u6dfu6e6u6e4 {
    public static int _۟ۧۡۦۢ;
}
