package org.fourthline.cling.support.model.container;

public class _u6e7u6df {
    public static int _ۧ۠ۢۡ;
}
