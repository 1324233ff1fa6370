package androidx.biometric;

public class _u6dfu6e6u6e2u6e0u6e5 {
    public static int _ۢۤ۟ۡ;
}
