package com.bumptech.glide.manager;

/**
 * A store whose content can be written out and dropped.
 */
public interface FlushableStore {

    void flush();

    void clear();
}
