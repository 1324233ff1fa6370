package java.util.function;

public class u6e6u6e5u6e8u6e5 {
    public static int ۦۨۡۤ;
}
