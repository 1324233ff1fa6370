package net.engio.mbassy.common;

public class _u6e3u6e0u6dfu6e7 {
    public static int _ۣۢۧ۟;
}
