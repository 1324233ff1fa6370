package com.hierynomus.asn1.encodingrules;

public class _u6dfu6e7u6e7u6e2u6e6 {
    public static int ۥۤ۟ۧ;
}
