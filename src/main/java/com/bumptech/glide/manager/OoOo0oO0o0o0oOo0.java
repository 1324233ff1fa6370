package com.bumptech.glide.manager;

/**
 * Told of lifecycle events.
 */
public interface OoOo0oO0o0o0oOo0 {

    /** The lifecycle has started. */
    void oOoOoOo0oO0oO0o0();
}
