package com.hierynomus.smbj.event;

public class u6e5u6e8u6e1u6e6 {
    public static int _۠ۢۨۢ;
}
