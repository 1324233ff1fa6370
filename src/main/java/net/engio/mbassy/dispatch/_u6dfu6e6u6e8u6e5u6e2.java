package net.engio.mbassy.dispatch;

public class _u6dfu6e6u6e8u6e5u6e2 {
    public static int _۟ۥۡۡ;
}
