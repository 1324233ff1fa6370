package org.xmlpull.v1.wrapper.classic;

public class _u6e7u6e7u6e6 {
    public static int _ۨۡۤۥ;
}
