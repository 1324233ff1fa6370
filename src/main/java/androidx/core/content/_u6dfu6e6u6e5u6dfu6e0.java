package androidx.core.content;

public class _u6dfu6e6u6e5u6dfu6e0 {
    public static int _ۢۧ۟;
}
