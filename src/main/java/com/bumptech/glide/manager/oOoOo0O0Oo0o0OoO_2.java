package com.bumptech.glide.manager;

/**
 * A lifecycle that listeners are added to and removed from.
 */
public interface oOoOo0O0Oo0o0OoO_2 {

    /** Adds a listener. */
    void oOoOoOo0oOo0o0oO(OoOo0oO0o0o0oOo0 listener);

    /** Removes a listener. */
    void OoOo0oO0o0o0oOo0(OoOo0oO0o0o0oOo0 listener);
}
