package org.fourthline.cling.registry.event;

public class _u6dfu6e7u6e4u6e8u6e6 {
    public static int _ۤ۟ۧ۟;
}
