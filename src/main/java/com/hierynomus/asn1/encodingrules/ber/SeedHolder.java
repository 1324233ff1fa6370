package com.hierynomus.asn1.encodingrules.ber;

public class SeedHolder {
    public static int _۠ۨۥ۠;
    public static int key;
}
