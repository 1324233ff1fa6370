package com.tornerix.android.tv.bean;

/**
 * A parse service: its name, and the URL that a page URL is appended to when it is asked for
 * the playable URL.
 */
public class Parse {

    public String name;
    public String url;
}
