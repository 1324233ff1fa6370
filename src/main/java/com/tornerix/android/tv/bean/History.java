package com.tornerix.android.tv.bean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A watched item, kept for the config (cid) it came from; saved in the list under KEY.
 */
public class History {

    public static final String KEY = "history";

    public String key;
    public String name;
    public int cid;

    private static List<History> all() {
        return BeanStore.load(KEY, new TypeToken<List<History>>() {});
    }

    public static List<History> get(int cid) {
        List<History> items = new ArrayList<>();
        for (History item : all()) if (item.cid == cid) items.add(item);
        return items;
    }

    // Deletes the records of one config; the others stay.
    public static void delete(int cid) {
        List<History> kept = new ArrayList<>();
        for (History item : all()) if (item.cid != cid) kept.add(item);
        BeanStore.store(KEY, kept);
    }

    // The text lists show.
    @Override
    public String toString() {
        return name;
    }
}
