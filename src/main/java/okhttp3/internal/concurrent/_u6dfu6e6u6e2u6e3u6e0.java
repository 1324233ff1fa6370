package okhttp3.internal.concurrent;

public class _u6dfu6e6u6e2u6e3u6e0 {
    public static int _۟ۧ۠ۢۡ;
}
