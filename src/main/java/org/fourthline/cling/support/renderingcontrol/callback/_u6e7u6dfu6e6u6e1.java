package org.fourthline.cling.support.renderingcontrol.callback;

public class _u6e7u6dfu6e6u6e1 {
    public static int _۟۟۟ۥۤ;
}
