package org.fourthline.cling.support.avtransport.impl.state;

public class _u6dfu6e1u6e5u6e4u6df {
    public static int _۟ۧۦۡۢ;
}
