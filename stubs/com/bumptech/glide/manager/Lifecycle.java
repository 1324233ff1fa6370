// Stand-in for Glide's com.bumptech.glide.manager.Lifecycle (Glide is served only as an AAR): a
// lifecycle that listeners are added to and removed from.
package com.bumptech.glide.manager;

public interface Lifecycle {

    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
