package androidx.biometric;

public class SeedHolder {
    public static int seed;
}
