package j$.time;

public class _u6dfu6e1u6e6u6e3u6e2 {
    public static int _۟ۧۤۤۤ;
}
