package com.tornerix.android.tv.bean;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.tornerix.android.tv.App;

import java.util.Collections;
import java.util.List;

/**
 * A source config: its URL and the JSON last read from it. Saved as gson JSON in the
 * application's shared preferences.
 */
public class Config {

    public static final String KEY = "config";

    public int id;
    public String url;
    public String json;

    // The URLs of the saved configs.
    public static List<String> findUrls() {
        Config config = load();
        return config.isEmpty() ? Collections.<String>emptyList() : Collections.singletonList(config.url);
    }

    public static Config load() {
        Config config = App.instance.gson.fromJson(prefs().getString(KEY, "{}"), Config.class);
        return config == null ? new Config() : config;
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.instance);
    }

    public Config json(String json) {
        this.json = json;
        return this;
    }

    public Config save() {
        prefs().edit().putString(KEY, App.instance.gson.toJson(this)).apply();
        return this;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(url);
    }
}
