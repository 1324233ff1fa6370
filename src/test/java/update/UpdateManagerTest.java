/*
 * Serves update JSON from a MockWebServer whose URL is stored under the "update" preference, so
 * launching HomeActivity triggers a check against it. A response with code 2 makes UpdateManager
 * show a dialog that cannot be cancelled, with the new version name and description; confirming
 * dismisses it and starts a VIEW intent for the download URL. The second test checks that a
 * repeated check replaces and dismisses the earlier dialog, that the negative button closes it
 * without starting anything, and that a response with code 1 leaves the last dialog in place
 * without showing a new one.
 */
package update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import alert.BuiltDialog;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.activity.HomeActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    /**
     * Update description with code 2, which the tests treat as newer than the installed app.
     */
    private static final String NEWER = "{\"code\":2,\"name\":\"1.1\",\"desc\":\"Faster start\",\"url\":\"http://127.0.0.1/tv-1.1.apk\"}";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Granted, so the launcher's permission request starts no activity of its own.
        shadowOf(App.instance).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // commit writes synchronously, so the URL is stored before the activity is launched.
        PreferenceManager.getDefaultSharedPreferences(App.instance).edit().putString("update", server.url("/update.json").toString()).commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    // Waits until the update source has answered count times and the main thread has run.
    private void answered(int count) throws Exception {
        // Polls up to 100 times 20 ms for the request count, then allows 200 ms more for the
        // response to be handled before the main looper is idled.
        for (int i = 0; i < 100 && server.getRequestCount() < count; i++) Thread.sleep(20);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text matches exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void theLauncherOffersANewerVersionAndConfirmOpensIt() throws Exception {
        server.enqueue(new MockResponse().setBody(NEWER));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        answered(1);
        // UpdateManager.instance holds the dialog currently shown.
        Dialog dialog = UpdateManager.instance.dialog;
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "New version 1.1"));
        assertEquals("Faster start", UpdateManager.instance.binding.text.getText().toString());
        // The dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());

        ((BuiltDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // The intent is recorded on the application's shadow, so it was started through the
        // application context.
        Intent open = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1/tv-1.1.apk", open.getDataString());
    }

    @Test
    public void anEarlierDialogIsDismissedCancelClosesAndNoDialogComesWithoutANewerVersion() throws Exception {
        server.enqueue(new MockResponse().setBody(NEWER));
        server.enqueue(new MockResponse().setBody(NEWER));
        // Same description but with code 1, which is expected to bring no dialog.
        server.enqueue(new MockResponse().setBody(NEWER.replace("\"code\":2", "\"code\":1")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        answered(1);
        Dialog earlier = UpdateManager.instance.dialog;
        // A second check while the first dialog is still showing.
        UpdateManager.instance.check(activity);
        answered(2);
        Dialog dialog = UpdateManager.instance.dialog;
        assertNotSame(earlier, dialog);
        // The newer dialog replaces the earlier one, which is dismissed.
        assertFalse(earlier.isShowing());

        ((BuiltDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling starts no activity.
        assertNull(shadowOf(App.instance).getNextStartedActivity());

        UpdateManager.instance.check(activity);
        answered(3);
        // After the code 1 response the manager still holds the cancelled dialog, and it is not
        // shown again.
        assertSame(dialog, UpdateManager.instance.dialog);
        assertFalse(dialog.isShowing());
    }
}
