package com.tornerix.android.tv.bean;

import android.preference.PreferenceManager;

import com.google.gson.reflect.TypeToken;
import com.tornerix.android.tv.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists of beans saved as gson JSON in the application's shared preferences, one key a list.
 */
final class BeanStore {

    static <T> List<T> load(String key, TypeToken<List<T>> type) {
        List<T> list = App.instance.gson.fromJson(PreferenceManager.getDefaultSharedPreferences(App.instance).getString(key, "[]"), type.getType());
        return list == null ? new ArrayList<T>() : list;
    }

    static void store(String key, List<?> list) {
        PreferenceManager.getDefaultSharedPreferences(App.instance).edit().putString(key, App.instance.gson.toJson(list)).apply();
    }
}
