package com.tornerix.android.tv;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

/**
 * The application: the static instance that the program's helpers read its context from, and the
 * shared Gson.
 */
public class App extends Application {

    public static App instance;

    public final Gson gson = new Gson();

    // Set as soon as the context is attached, so the start-up steps that the manifest's
    // InitializationProvider runs before onCreate can read it.
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }
}
