package com.bumptech.glide.manager;

/**
 * A store whose content can be written out and dropped.
 */
public interface OoOoO0O0o0oOoO0O_2 {

    void flush();

    void clear();
}
