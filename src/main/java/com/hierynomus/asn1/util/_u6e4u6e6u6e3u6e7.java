package com.hierynomus.asn1.util;

public class _u6e4u6e6u6e3u6e7 {
    public static int _ۣ۠۟۟;
}
