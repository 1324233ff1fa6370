package com.bumptech.glide;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tornerix.android.tv.App;

/**
 * The program's settings, kept in the application's default shared preferences.
 */
public final class oOoOoOo0O0O0oO0o_2 {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.instance);
    }

    // Reads an int setting.
    public static int OoOoO0o0Oo0O0Oo0(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    // Reads a string setting.
    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    // Stores an int setting.
    public static void OoOo0Oo0OoOoO0O0(int value, String key) {
        prefs().edit().putInt(key, value).apply();
    }

    // Reads the playback speed that a long press on the speed button switches to.
    public static float OoOo0Oo0oO0O0oOo() {
        return prefs().getFloat("speed", 3.0f);

    }

    // A long value as an int setting value, refused when it does not fit.
    public static int OoOoO0O0o0oOoO0O(long value) {
        int result = (int) value;
        if (result != value) {
            throw new IllegalArgumentException("Out of int range: " + value);
        }
        return result;
    }
}
