package androidx.media3.decoder.av1;

public class Av1Keys {
    public static int KEY_C;
}
