package colors;

/** Colour maths scratch space, one per thread. */
public final class ColorHelper {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
