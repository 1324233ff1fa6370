package org.mozilla.javascript.commonjs.module;

public class SeedHolder {
    public static int _ۤۥۤۡ;
}
