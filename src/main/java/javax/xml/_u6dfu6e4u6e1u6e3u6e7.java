package javax.xml;

public class _u6dfu6e4u6e1u6e3u6e7 {
    public static int _ۣ۟ۤ۠ۦ;
}
