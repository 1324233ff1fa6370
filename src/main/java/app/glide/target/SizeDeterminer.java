package app.glide.target;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import app.decode.delta.Size;
import app.glide.listener.PreDrawListener;

/** Works out a view's size to load for, and tells the callbacks that wait for it. */
public final class SizeDeterminer {
    public final View targetView;
    public final List<Size> callbacks = new ArrayList<>();
    public PreDrawListener preDrawListener;

    public SizeDeterminer(View targetView) {
        this.targetView = targetView;
    }

    /**
     * One axis less padding: the layout parameter when it is a size, else the laid-out size;
     * Integer.MIN_VALUE (the image's own size) for wrap_content once laid out; 0 while pending.
     */
    public int getDimension(int viewSize, int paramSize, int paddingSize) {
        if (paramSize - paddingSize > 0) {
            return paramSize - paddingSize;
        }
        if (viewSize - paddingSize > 0) {
            return viewSize - paddingSize;
        }
        if (!targetView.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Integer.MIN_VALUE;
        }
        return 0;
    }

    /** Before a draw: once the size is known, tells each waiting callback and stops listening. */
    public void checkCurrentDimens() {
        if (callbacks.isEmpty()) {
            return;
        }
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        int width = getDimension(targetView.getWidth(), params == null ? 0 : params.width,
                targetView.getPaddingLeft() + targetView.getPaddingRight());
        int height = getDimension(targetView.getHeight(), params == null ? 0 : params.height,
                targetView.getPaddingTop() + targetView.getPaddingBottom());
        if (!isValid(width) || !isValid(height)) {
            return;
        }
        for (Size cb : new ArrayList<>(callbacks)) {
            cb.onSizeReady(width, height);
        }
        ViewTreeObserver observer = targetView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(preDrawListener);
        }
        preDrawListener = null;
        callbacks.clear();
    }

    private static boolean isValid(int size) {
        return size > 0 || size == Integer.MIN_VALUE;
    }
}
