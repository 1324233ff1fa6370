package okhttp3.internal.concurrent;

public class _u6e2u6e6u6e4u6e3 {
    public static int _۟ۡۡۢۤ;
}
