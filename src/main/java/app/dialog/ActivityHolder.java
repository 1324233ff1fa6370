package app.dialog;

import android.app.Activity;

/**
 * Holds the activity that a dialog's button acts on.
 */
public final class ActivityHolder {

    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
