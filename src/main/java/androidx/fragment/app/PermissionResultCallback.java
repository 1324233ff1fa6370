package androidx.fragment.app;

import android.app.Activity;

import com.tornerix.android.ab.R;

import core.RequestHelper;

import ui.ErrorUtils;

/**
 * Gets the answer to a screen's permission request. The home screen tells the user when it was
 * refused.
 */
public final class PermissionResultCallback implements RequestHelper.Callback {

    public final Activity activity;
    public final boolean home;
    public Boolean result;

    public PermissionResultCallback(Activity activity, boolean home) {
        this.activity = activity;
        this.home = home;
    }

    @Override
    public void onResult(boolean granted) {
        result = granted;
        if (!granted && home) ErrorUtils.show(R.string.permission_denied);
    }
}
