package com.hierynomus.smbj;

public class _u6e0u6e3u6e5u6e3 {
    public static int _ۣۡۦۤ;
}
