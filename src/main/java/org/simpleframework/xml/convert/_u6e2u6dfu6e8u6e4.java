package org.simpleframework.xml.convert;

public class _u6e2u6dfu6e8u6e4 {
    public static int _۟ۤۤۤۦ;
}
