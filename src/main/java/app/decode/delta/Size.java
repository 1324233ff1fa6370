package app.decode.delta;

/** Told the size to load for. Integer.MIN_VALUE on an axis means the image's own size. */
public interface Size {
    void onSizeReady(int width, int height);
}
