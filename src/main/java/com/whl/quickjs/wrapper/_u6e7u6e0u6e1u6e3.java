package com.whl.quickjs.wrapper;

public class _u6e7u6e0u6e1u6e3 {
    public static int ۦۦ۟ۥ;
}
