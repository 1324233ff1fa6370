package com.tornerix.android.tv.bean;

import android.os.Build;
import android.provider.Settings;

import com.google.gson.reflect.TypeToken;
import com.tornerix.android.tv.App;

import java.util.List;

/**
 * A device running the program: this one (get()), or one of the others it knows, saved in the
 * list under KEY with the address (base URL) it is reached at.
 */
public class Device {

    public static final String KEY = "device";

    public String uuid;
    public String name;
    public String ip;

    public static Device get() {
        Device device = new Device();
        device.uuid = Settings.Secure.getString(App.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
        device.name = Build.MODEL;
        return device;
    }

    public static List<Device> getAll() {
        return BeanStore.load(KEY, new TypeToken<List<Device>>() {});
    }

    // The device as gson JSON, the form it is sent in.
    @Override
    public String toString() {
        return App.instance.gson.toJson(this);
    }
}
