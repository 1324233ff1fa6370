package j$.util;

public class SeedHolder {
    public static int _۟۠ۦۦۢ;
}
