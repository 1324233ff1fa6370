/*
 * Base for the app's activities. onCreate makes the status bar transparent with content laid out
 * behind it, except in VideoActivity. It then sets the binding root as content, which also applies
 * the wallpaper, and registers with EventHub. After that it runs the onSetupBundle hook, requests
 * permissions and finally runs onAfterCreate. Subclasses supply getBinding. The registration is
 * undone in onDestroy, and a refresh event of type 7 reapplies the wallpaper on the main thread.
 */
package app.ui;

import core.CoreActivity;

import bus.EventHub;
import bus.Subscriber;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.PermissionResultCallback;

import com.bumptech.glide.Settings;
import com.tornerix.android.ab.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.activity.HomeActivity;
import com.tornerix.android.tv.ui.activity.LiveActivity;
import com.tornerix.android.tv.ui.activity.VideoActivity;

import java.io.File;

import event.RefreshEvent;

import app.image.StringResources;

import binding.ActivityBinding;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends CoreActivity {

    // Pads the view horizontally by the largest of the cutout safe insets
    public final void applyCutoutPadding(ViewGroup view, boolean single) {
        // Display.getCutout exists from Android 10 on, and from R the activity's own display
        // replaces the deprecated default display.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
        Display display = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? getDisplay() : getWindowManager().getDefaultDisplay();
        DisplayCutout cutout = display.getCutout();
        // With no cutout the existing padding is left unchanged.
        if (cutout == null) return;
        // One nonzero inset sets the value: 80, 0, 0, 0 gives 80.
        int safeInset = Math.max(Math.max(cutout.getSafeInsetTop(), cutout.getSafeInsetLeft()), Math.max(cutout.getSafeInsetRight(), cutout.getSafeInsetBottom()));
        // The left side always gets the inset, the right side only when single is false, and top
        // and bottom are reset to 0.
        view.setPadding(safeInset, 0, single ? 0 : safeInset, 0);
    }

    public final void applyWallpaper() {
        try {
            // LiveActivity keeps its window background untouched.
            if (this instanceof LiveActivity) return;
            // The stored "wall" number, 1 when unset, selects the wallpaper file.
            File wall = StringResources.resolveFile(Settings.getInt("wall", 1));
            // An existing non-empty file is decoded and used as the window background.
            if (wall.exists() && wall.length() > 0) {
                getWindow().setBackgroundDrawable(Drawable.createFromPath(wall.getAbsolutePath()));
            } else {
                // Otherwise the file name is looked up as a drawable of the app's package;
                // getIdentifier gives 0 when nothing matches.
                int res = App.instance.getResources().getIdentifier(wall.getName(), "drawable", App.instance.getPackageName());
                getWindow().setBackgroundDrawableResource(res);
            }
        } catch (Exception e) {
            // Any exception on the way falls back to the bundled wallpaper_1.
            getWindow().setBackgroundDrawableResource(R.drawable.wallpaper_1);
        }
    }

    public void onSetupBundle(Bundle savedInstanceState) {
    }

    public void onAfterSetup() {
    }

    public void onAfterCreate() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!(this instanceof VideoActivity)) {
            // These flags let content draw behind a transparent status bar.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // The overridden setContentView applies the wallpaper here, before the hooks run.
        setContentView(getBinding().getRoot());
        EventHub.getDefault().register(this);
        // This runs after content and event registration, so subclasses can already use the views.
        onSetupBundle(savedInstanceState);
        // The callback's flag is true only for HomeActivity.
        getRequestHelper().request(this, new PermissionResultCallback(this, this instanceof HomeActivity));
        onAfterCreate();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The wallpaper is applied again whenever the content view is set.
        applyWallpaper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This balances the register call in onCreate, so a destroyed activity receives no more
        // events.
        EventHub.getDefault().unregister(this);
    }

    @Subscriber(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Only type 7 is handled, and every other type is ignored.
        switch (event.type) {
            case 7:
                applyWallpaper();
                break;
        }
    }

    /**
     * The root view of this binding becomes the activity's content in onCreate.
     */
    public abstract ActivityBinding getBinding();
}
