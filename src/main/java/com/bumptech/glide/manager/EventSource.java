package com.bumptech.glide.manager;

import events.EventListener;

/**
 * Something that reports events to a listener.
 */
public interface EventSource {

    void setEventListener(EventListener listener);
}
