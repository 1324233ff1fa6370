package com.google.android.material.tabs;

public class _u6dfu6e5u6e0u6e8u6e3 {
    public static int _ۨۨ۠ۧ;
}
