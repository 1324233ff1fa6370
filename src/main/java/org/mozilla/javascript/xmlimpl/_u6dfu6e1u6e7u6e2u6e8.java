package org.mozilla.javascript.xmlimpl;

public class _u6dfu6e1u6e7u6e2u6e8 {
    public static int _۟۠ۥۡۡ;
}
