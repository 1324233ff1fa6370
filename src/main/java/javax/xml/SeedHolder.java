package javax.xml;

public class SeedHolder {
    public static int _ۣ۟ۤ۠ۦ;
}
