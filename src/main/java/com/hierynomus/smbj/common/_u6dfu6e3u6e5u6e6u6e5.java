package com.hierynomus.smbj.common;

public class _u6dfu6e3u6e5u6e6u6e5 {
    public static int _ۣ۟ۡ۠ۨ;
}
