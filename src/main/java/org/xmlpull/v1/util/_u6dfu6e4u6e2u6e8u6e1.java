package org.xmlpull.v1.util;

public class _u6dfu6e4u6e2u6e8u6e1 {
    public static int key;
    public static int ۥۥۢۤ;
}
