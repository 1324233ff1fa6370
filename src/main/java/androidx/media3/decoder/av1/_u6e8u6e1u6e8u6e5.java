package androidx.media3.decoder.av1;

public class _u6e8u6e1u6e8u6e5 {
    public static int CODE;
    public static int _ۡ۠ۢۤ;
}
