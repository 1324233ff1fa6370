package app.decode.delta;

import app.load.LoadFailure;

/** Told how a load ended. */
public interface ImageLoadCallback {

    /** True when the failure has been handled here. */
    boolean onLoadFailed(LoadFailure e);

    void onResourceReady(Object resource);
}
