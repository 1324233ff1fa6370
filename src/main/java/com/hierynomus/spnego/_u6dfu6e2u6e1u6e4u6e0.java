package com.hierynomus.spnego;

public class _u6dfu6e2u6e1u6e4u6e0 {
    public static int _ۣ۟ۢۡۦ;
}
