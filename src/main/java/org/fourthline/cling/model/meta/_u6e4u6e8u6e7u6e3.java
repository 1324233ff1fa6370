package org.fourthline.cling.model.meta;

public class _u6e4u6e8u6e7u6e3 {
    public static int ۥۥ۟ۧ;
}
