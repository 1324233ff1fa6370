/*
 * Tests base screen behaviour through HomeActivity launched from the package's launcher intent:
 * the title, the bundled wallpaper and the keep button; wallpaper files overriding drawables;
 * RefreshEvent re-applying the wallpaper on the main looper only until destroy; display cutout
 * padding; and the notification permission request. wallpaperOf tells a background created from a
 * resource, reported by its id, from one decoded from a file, reported by its size. writeWallpaper
 * writes a blank 7x5 PNG to the file that StringResources.resolveFile gives for a wallpaper
 * number.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.DisplayCutout;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.PermissionResultCallback;

import app.image.StringResources;

import bus.EventHub;

import com.bumptech.glide.Settings;
import com.tornerix.android.ab.R;
import com.tornerix.android.tv.ui.activity.HomeActivity;
import com.tornerix.android.tv.ui.activity.KeepActivity;

import event.RefreshEvent;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<HomeActivity> launchHome() {
        // Asserting the launcher component also checks that the manifest's launcher entry points
        // at HomeActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() takes the activity through create, start and resume before any of it is
        // inspected.
        return Robolectric.buildActivity(HomeActivity.class, launcher).setup();
    }

    // Where the window background came from: the bundled drawable's id, or for a decoded file
    // its size (the test files are 7x5).
    private static Object wallpaperOf(HomeActivity activity) {
        Drawable background = activity.getWindow().getDecorView().getBackground();
        // Robolectric reports -1 when the drawable was not created from a resource id.
        int resId = shadowOf(background).getCreatedFromResId();
        // Both paths are expected to give a BitmapDrawable; a different drawable type would make
        // this cast throw.
        Bitmap bitmap = ((BitmapDrawable) background).getBitmap();
        return resId != -1 ? (Object) resId : bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    private static void writeWallpaper(int wall) throws Exception {
        // The image size is what marks a decoded file apart from the bundled drawables.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", StringResources.resolveFile(wall));
    }

    @Test
    public void launcherShowsHomeWithBundledWallpaper() {
        HomeActivity home = launchHome().get();
        // The title is expected to be the first child of the binding's root view.
        TextView title = (TextView) ((android.view.ViewGroup) home.getBinding().getRoot()).getChildAt(0);
        assertEquals(app.getString(R.string.app_name), title.getText().toString());
        assertTrue(title.isShown());
        assertEquals(R.drawable.wallpaper_1, wallpaperOf(home));

        // Robolectric records the started intent instead of launching it, so the next started
        // activity can be read back.
        home.findViewById(R.id.keep).performClick();
        assertEquals(KeepActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wallpaperFileWinsAndMissingDrawableFallsBack() throws Exception {
        // The file is written before launch so that it is in place when the activity sets its
        // wallpaper.
        writeWallpaper(1);
        assertEquals("7x5", wallpaperOf(launchHome().get()));

        // An empty file is passed over for the drawable of the same name; wallpaper_3 has
        // neither, so the bundled first wallpaper is used.
        Settings.putInt(3, "wall");
        // createNewFile returns true only if the file did not already exist, so this leaves an
        // empty file.
        assertTrue(StringResources.resolveFile(3).createNewFile());
        assertEquals(R.drawable.wallpaper_1, wallpaperOf(launchHome().get()));
    }

    @Test
    public void refreshEventTypeSevenReappliesWallpaperUntilDestroyed() throws Exception {
        ActivityController<HomeActivity> controller = launchHome();
        HomeActivity home = controller.get();
        writeWallpaper(1);

        // Type 3 does not re-apply the wallpaper: the background stays the drawable even though a
        // file now exists.
        EventHub.getDefault().post(new RefreshEvent(3));
        assertEquals(R.drawable.wallpaper_1, wallpaperOf(home));

        // Posting from another thread, and joining it, means the post has finished before the next
        // assertion.
        Thread poster = new Thread(() -> EventHub.getDefault().post(new RefreshEvent(7)));
        poster.start();
        poster.join();
        // Delivered through the main looper, not on the posting thread.
        assertEquals(R.drawable.wallpaper_1, wallpaperOf(home));
        // Idling runs the delivery, which picks up the 7x5 file written above.
        ShadowLooper.idleMainLooper();
        assertEquals("7x5", wallpaperOf(home));

        controller.pause().stop().destroy();
        // With the file deleted, any re-apply would move the background away from 7x5. Keeping 7x5
        // shows that the destroyed activity no longer reacts.
        assertTrue(StringResources.resolveFile(1).delete());
        EventHub.getDefault().post(new RefreshEvent(7));
        ShadowLooper.idleMainLooper();
        assertEquals("7x5", wallpaperOf(home));
    }

    @Test
    public void cutoutPaddingUsesSafeInsets() {
        HomeActivity home = launchHome().get();
        // The safe insets put 80 px at the top, and the bounding rect sits along the top edge.
        shadowOf(home.getDisplay()).setDisplayCutout(new DisplayCutout(Insets.of(0, 80, 0, 0),
                null, new Rect(0, 0, 10, 80), null, null));
        FrameLayout view = new FrameLayout(home);

        // With false, both sides get 80 px of padding; with true, only the left side does and the
        // right is 0.
        home.applyCutoutPadding(view, false);
        assertEquals(80, view.getPaddingLeft());
        assertEquals(80, view.getPaddingRight());

        home.applyCutoutPadding(view, true);
        assertEquals(80, view.getPaddingLeft());
        assertEquals(0, view.getPaddingRight());
    }

    @Test
    public void permissionRequestCallsBackWithTheAnswer() {
        HomeActivity home = launchHome().get();
        // Launching already asked for the permission, so the callback exists but has had no answer
        // yet.
        PermissionResultCallback callback = (PermissionResultCallback) home.getRequestHelper().callback;
        assertNull(callback.result);
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);

        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Idling runs anything the result handling posted, before the callback and the toast are
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(callback.result);
        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());

        // Already granted: no request, and the answer comes at once.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A fresh launch after the grant checks the already-granted path.
        HomeActivity again = launchHome().get();
        assertTrue(((PermissionResultCallback) again.getRequestHelper().callback).result);
        assertNull(shadowOf(again).getLastRequestedPermission());
    }
}
