package app.glide.target;

import android.graphics.drawable.Drawable;

/**
 * A load target of a fixed size that is no view: the subclass takes the loaded image, and the
 * placeholder when the load is cleared.
 */
public abstract class ImageTarget {

    public final int width;
    public final int height;

    public ImageTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void onImageReady(Object resource);

    public abstract void onResourceReady(Drawable resource);

    public abstract void onLoadCleared(Drawable placeholder);
}
