// Stand-in for Glide's com.bumptech.glide.manager.LifecycleListener (Glide is served only as an
// AAR): told of lifecycle events; the program calls only onStart.
package com.bumptech.glide.manager;

public interface LifecycleListener {

    /** The lifecycle has started. */
    void onStart();
}
