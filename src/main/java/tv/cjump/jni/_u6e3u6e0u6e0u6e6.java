package tv.cjump.jni;

public class _u6e3u6e0u6e0u6e6 {
    public static int key;
}
