package com.hierynomus.asn1.encodingrules.ber;

public class _u6e0u6e0u6e6u6e4 {
    public static int _۠ۨۥ۠;
    public static int key;
}
