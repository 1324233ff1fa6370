package com.bumptech.glide;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tornerix.android.tv.App;

/**
 * The program's settings, kept in the application's default shared preferences.
 */
public final class Settings {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.instance);
    }

    // Reads an int setting.
    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    // Reads a string setting.
    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    // Stores an int setting.
    public static void putInt(int value, String key) {
        prefs().edit().putInt(key, value).apply();
    }

    // Reads the playback speed that a long press on the speed button switches to.
    public static float getSpeed() {
        return prefs().getFloat("speed", 3.0f);
    }
}
