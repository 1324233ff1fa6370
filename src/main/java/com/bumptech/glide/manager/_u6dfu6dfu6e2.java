package com.bumptech.glide.manager;

public class _u6dfu6dfu6e2 {
    public static int _ۣ۟۠ۤ۠;
}
