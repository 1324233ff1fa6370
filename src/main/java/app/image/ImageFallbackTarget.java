/*
 * Load callback bound to one ImageView: on failure it shows an error drawable with the given scale
 * type, and on success it switches the view to center-crop.
 */
package app.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.tornerix.android.ab.R;

import app.decode.delta.ImageLoadCallback;

import app.load.LoadFailure;

public final class ImageFallbackTarget implements ImageLoadCallback {

    public final ImageView imageView;
    public final ImageView.ScaleType scaleType;

    public ImageFallbackTarget(ImageView imageView, ImageView.ScaleType scaleType) {
        this.imageView = imageView;
        this.scaleType = scaleType;
    }

    @Override
    public boolean onLoadFailed(LoadFailure e) {
        imageView.setImageResource(R.drawable.ic_img_error);
        imageView.setScaleType(scaleType);
        return true;
    }

    @Override
    public void onResourceReady(Object resource) {
        // The cast throws ClassCastException if the resource is not a Bitmap.
        Bitmap bmp = (Bitmap) resource;
        // The stored scaleType is used only on failure.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
