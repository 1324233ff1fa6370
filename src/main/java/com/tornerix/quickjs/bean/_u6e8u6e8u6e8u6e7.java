package com.tornerix.quickjs.bean;

public class _u6e8u6e8u6e8u6e7 {
    public static int _۟ۦۢۦۦ;
}
