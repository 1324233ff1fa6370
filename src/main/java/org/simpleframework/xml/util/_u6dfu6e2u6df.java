package org.simpleframework.xml.util;

public class _u6dfu6e2u6df {
    public static int _۟ۦۨۢ;
}
