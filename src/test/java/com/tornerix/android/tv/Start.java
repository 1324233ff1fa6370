/*
 * Walks the launched screen's view tree with a recursive print that writes one line per visible
 * view, indented two more spaces for each level of nesting. A TextView's text is quoted after its
 * class name. A view that is not VISIBLE is skipped together with all its children.
 */
package com.tornerix.android.tv;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start under Robolectric (README: the start command): runs the start-up provider,
 * launches the manifest's launcher activity and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The provider is set up before the activity, so whatever it initialises is already in
        // place when the launcher screen is created.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher component's class name is loaded and checked as an Activity subclass; a
        // class that is not an Activity throws ClassCastException.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        System.out.println("Started " + activity.getClass().getName());
        // Starting at android.R.id.content prints only the app's own layout and leaves out the
        // window decor.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
