package com.tornerix.android.tv.bean;

import com.tornerix.android.tv.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A hot-words answer: {"data":[{"title":"..."}, ...]}.
 */
public class Hot {

    public List<Item> data;

    public static class Item {
        public String title;
    }

    // The titles in the answer's order; an answer that does not parse gives an empty list.
    public static List<String> get(String body) {
        try {
            List<String> words = new ArrayList<>();
            for (Item item : App.instance.gson.fromJson(body, Hot.class).data) words.add(item.title);
            return words;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }
}
