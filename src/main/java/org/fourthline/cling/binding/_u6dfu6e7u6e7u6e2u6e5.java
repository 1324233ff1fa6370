package org.fourthline.cling.binding;

public class _u6dfu6e7u6e7u6e2u6e5 {
    public static int _۟ۥۨۦۥ;
}
