package org.fourthline.cling.support.lastchange;

public class _u6e0u6e4u6e2u6df {
    public static int _۟ۤ۟ۢۤ;
}
