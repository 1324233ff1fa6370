package org.schabi.newpipe.extractor.timeago.patterns;

public class _u6dfu6e1u6e4u6e0u6df {
    public static int _۟ۧ۠ۦۢ;
}
