package org.fourthline.cling.binding;

public class _u6dfu6e1u6dfu6e7u6e1 {
    public static int _ۡۦۧ;
}
