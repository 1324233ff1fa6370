package j$.util;

public class _u6e4u6e3u6e1u6e0 {
    public static int _۟۠ۦۦۢ;
}
