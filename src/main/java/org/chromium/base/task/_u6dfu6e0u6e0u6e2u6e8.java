package org.chromium.base.task;

public class _u6dfu6e0u6e0u6e2u6e8 {
    public static int _۟ۧ۠ۨۢ;
}
