/*
 * Displays a request's images in an ImageView and reports the view's size to size callbacks.
 * getSize measures both axes through SizeDeterminer. If either axis is not ready, it queues the
 * callback and registers a single PreDrawListener on the view's ViewTreeObserver. The
 * SizeDeterminer stores that listener, so clearOnDetach can unregister it and drop the queue. Each
 * setter clears the animatable field except setResource, which keeps an Animatable resource. The
 * request is kept as a view tag under a fixed resource id.
 */
package app.glide.target;

import app.glide.listener.PreDrawListener;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.tornerix.android.ab.R;

import app.decode.delta.Request;
import app.decode.delta.Size;

public final class ImageViewTarget implements Target {
      /**
       * Holds the current resource only when it is Animatable, so startAnimation and stopAnimation
       * never act on a replaced one.
       */
      public Animatable animatable;
      public final int classId;
      public final ImageView view;
      public final SizeDeterminer sizeDeterminer;

      public ImageViewTarget(ImageView view, int classId) {
            this.classId = classId;
            this.view = view;
            this.sizeDeterminer = new SizeDeterminer(view);
      }

      @Override
      public final void setDrawable(Drawable errorDrawable) {
            setResourceInternal(null);
            this.animatable = null;
            this.view.setImageDrawable(errorDrawable);
      }
    @Override
    public void setResource(Object resource) {
        // The image is shown before the Animatable check, so a started animation is already
        // attached to the view.
        setResourceInternal(resource);
        if (resource instanceof Animatable) {
            this.animatable = (Animatable) resource;
            this.animatable.start();
            return;
        }
        this.animatable = null;
    }

    // classId 0 shows Bitmap resources, any other value Drawable ones.
    public void setResourceInternal(Object resource) {
        switch (this.classId) {
            case 0:
                this.view.setImageBitmap((Bitmap) resource);
                return;
            default:
                this.view.setImageDrawable((Drawable) resource);
                return;
        }
    }

    @Override
    public void getSize(Size cb) {
        // getDimension gets the current size, the layout param for that axis (0 when LayoutParams
        // is null) and that axis's summed padding.
        int currentWidth = sizeDeterminer.getDimension(sizeDeterminer.targetView.getWidth(), (sizeDeterminer.targetView.getLayoutParams() == null ? 0 : sizeDeterminer.targetView.getLayoutParams().width), sizeDeterminer.targetView.getPaddingRight() + sizeDeterminer.targetView.getPaddingLeft());
        int currentHeight = sizeDeterminer.getDimension(sizeDeterminer.targetView.getHeight(), (sizeDeterminer.targetView.getLayoutParams() == null ? 0 : sizeDeterminer.targetView.getLayoutParams().height), sizeDeterminer.targetView.getPaddingBottom() + sizeDeterminer.targetView.getPaddingTop());
        // A dimension counts as ready when positive or Integer.MIN_VALUE; 0 or other negatives
        // defer the callback until a pre-draw pass.
        if ((currentWidth > 0 || currentWidth == Integer.MIN_VALUE) && (currentHeight > 0 || currentHeight == Integer.MIN_VALUE)) {
            cb.onSizeReady(currentWidth, currentHeight);
            return;
        }
        // The contains check keeps a repeated getSize before layout from queuing the same callback
        // twice.
        if (!sizeDeterminer.callbacks.contains(cb)) {
            sizeDeterminer.callbacks.add(cb);
        }
        // Only one listener is registered; it stays until clearOnDetach sets the field back to
        // null.
        if (sizeDeterminer.preDrawListener == null) {
            ViewTreeObserver observer = sizeDeterminer.targetView.getViewTreeObserver();
            PreDrawListener preDrawListener = new PreDrawListener(sizeDeterminer);
            sizeDeterminer.preDrawListener = preDrawListener;
            observer.addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    public void removeCallback(Size cb) {
        // Removing a callback that is not queued leaves the list unchanged.
        this.sizeDeterminer.callbacks.remove(cb);
    }

    @Override
    public void clearOnDetach(Drawable errorDrawable) {
        ViewTreeObserver observer = sizeDeterminer.targetView.getViewTreeObserver();
        // removeOnPreDrawListener throws on a dead observer, so it is skipped then. The field is
        // nulled anyway, so a later getSize registers a fresh listener.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
        }
        sizeDeterminer.preDrawListener = null;
        sizeDeterminer.callbacks.clear();
        // Stops the old animation while animatable still refers to it, before the resource is
        // cleared.
        stopAnimation();
        setResourceInternal(null);
        this.animatable = null;
        this.view.setImageDrawable(errorDrawable);
    }
    @Override
    public void startAnimation() {
        if (this.animatable != null) {
            this.animatable.start();
        }
    }

    @Override
    public void stopAnimation() {
        if (this.animatable != null) {
            this.animatable.stop();
        }
    }

    @Override
    public void setPlaceholder(Drawable placeholder) {
        setResourceInternal(null);
        this.animatable = null;
        this.view.setImageDrawable(placeholder);
    }

    @Override
    public void setRequest(Request request) {
        this.view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public Request getRequest() {
        // A non-Request tag under this id means other code set the tag, which is rejected instead
        // of returned.
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        if (tag == null) {
            return null;
        }
        if (tag instanceof Request) {
            return (Request) tag;
        }
        throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public String toString() {
        return "Target for: " + this.view;
    }
}
