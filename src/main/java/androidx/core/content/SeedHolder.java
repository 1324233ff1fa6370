package androidx.core.content;

public class SeedHolder {
    public static int seed;
}
