package com.hierynomus.smbj;

public class SeedHolder {
    public static int _ۣۡۦۤ;
}
