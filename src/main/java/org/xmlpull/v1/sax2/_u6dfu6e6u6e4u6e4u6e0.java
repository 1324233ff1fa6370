package org.xmlpull.v1.sax2;

public class _u6dfu6e6u6e4u6e4u6e0 {
    public static int _۟ۥۡۡ۠;
}
