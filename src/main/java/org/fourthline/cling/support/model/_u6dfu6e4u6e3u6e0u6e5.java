package org.fourthline.cling.support.model;

public class _u6dfu6e4u6e3u6e0u6e5 {
    public static int _۟ۥۦۧۨ;
}
