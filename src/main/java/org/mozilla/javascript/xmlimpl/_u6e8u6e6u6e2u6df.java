package org.mozilla.javascript.xmlimpl;

public class _u6e8u6e6u6e2u6df {
    public static int _ۣۦۤۤ;
}
