package androidx.media3.decoder.av1;

public class SeedHolder {
    public static int CODE;
    public static int seed;
}
