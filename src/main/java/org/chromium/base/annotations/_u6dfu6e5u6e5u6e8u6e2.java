package org.chromium.base.annotations;

public class _u6dfu6e5u6e5u6e8u6e2 {
    public static int _۟ۦۦ۠ۦ;
}
