package okhttp3.internal.http1;

public class _u6dfu6e0u6e2u6e7u6e6 {
    public static int _۠ۤۥۡ;
}
