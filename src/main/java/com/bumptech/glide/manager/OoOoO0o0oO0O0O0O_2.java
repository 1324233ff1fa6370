package com.bumptech.glide.manager;

import events.EventListener;

/**
 * Something that reports events to a listener.
 */
public interface OoOoO0o0oO0O0O0O_2 {

    void setEventListener(EventListener listener);
}
