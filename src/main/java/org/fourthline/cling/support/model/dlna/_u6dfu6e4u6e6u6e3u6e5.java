package org.fourthline.cling.support.model.dlna;

public class _u6dfu6e4u6e6u6e3u6e5 {
    public static int _ۢۥۣۡ;
}
