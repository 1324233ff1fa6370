package app.glide.target;

import android.graphics.drawable.Drawable;

import app.decode.delta.Request;
import app.decode.delta.Size;

/** Where a load shows its placeholder, its result or its error, and the size it loads for. */
public interface Target {

    /** Shows the error drawable of a failed load. */
    void setDrawable(Drawable errorDrawable);

    void setResource(Object resource);

    void setPlaceholder(Drawable placeholder);

    /** Tells cb the size to load for, at once or once it is known. */
    void getSize(Size cb);

    void removeCallback(Size cb);

    /** Drops the shown resource and any size wait, and shows the drawable given. */
    void clearOnDetach(Drawable errorDrawable);

    void startAnimation();

    void stopAnimation();

    void setRequest(Request request);

    Request getRequest();

    void onDestroy();
}
