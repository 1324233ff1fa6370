package com.tornerix.android.tv;

import android.app.Application;

import com.google.gson.Gson;

/**
 * The application: the static instance that the program's helpers read its context from, and the
 * shared Gson.
 */
public class App extends Application {

    public static App instance;

    public final Gson gson = new Gson();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
