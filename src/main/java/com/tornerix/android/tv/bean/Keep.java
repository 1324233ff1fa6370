package com.tornerix.android.tv.bean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A kept (favourite) video; saved in the list under KEY.
 */
public class Keep {

    public static final String KEY = "keep";

    public String key;
    public String name;

    public static List<Keep> getVod() {
        return BeanStore.load(KEY, new TypeToken<List<Keep>>() {});
    }

    public static void deleteAll() {
        BeanStore.store(KEY, new ArrayList<Keep>());
    }

    // The text lists show.
    @Override
    public String toString() {
        return name;
    }
}
