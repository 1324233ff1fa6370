package com.tornerix.android.tv.bean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A downloaded or downloading video; saved in the list under KEY.
 */
public class Download {

    public static final String KEY = "download";

    public String url;
    public String name;

    public static List<Download> get() {
        return BeanStore.load(KEY, new TypeToken<List<Download>>() {});
    }

    public static void clear() {
        BeanStore.store(KEY, new ArrayList<Download>());
    }

    // The text lists show.
    @Override
    public String toString() {
        return name;
    }
}
