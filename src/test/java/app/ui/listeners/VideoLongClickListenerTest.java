/*
 * Tests the long-press handling on VideoActivity's views. The title shares the URL, and the player
 * button opens it through a chooser. The speed button toggles between 1.00 and the stored speed
 * and restarts the timer that hides the controls. The reset button flips the "reset" setting, and
 * the opening and ending buttons clear their marks. Refresh and the player overlay replay from the
 * opening mark, and the content view copies its text to the clipboard. launch() starts the screen
 * with url, title and content extras and with notifications already granted.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import binding.ActivityVideoBinding;

import com.bumptech.glide.Settings;
import com.tornerix.android.tv.ui.activity.VideoActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideoLongClickListenerTest {

    private static final String URL = "http://localhost/movie.mp4";
    private final Application app = RuntimeEnvironment.getApplication();

    private VideoActivity launch(String url) {
        // Granted, so the screen starts no permission request of its own.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The title becomes the share subject, and the content is what the clipboard test expects
        // to find.
        Intent intent = new Intent(app, VideoActivity.class).putExtra("url", url)
                .putExtra("title", "Big Buck").putExtra("content", "A rabbit wakes up");
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }

    // The intent a chooser offers.
    private static Intent offered(VideoActivity video) {
        // Each long press that offers something starts a chooser, with the real intent wrapped in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void sharesTheUrlAndOffersTheVideo() {
        VideoActivity video = launch(URL);
        ActivityVideoBinding binding = video.binding;

        // performLongClick returns true only when the listener consumed the press.
        assertTrue(binding.control.title.performLongClick());
        Intent send = offered(video);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(URL, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Big Buck", send.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
        // A successful share sets the activity's shared flag.
        assertTrue(video.shared);

        assertTrue(binding.control.action.player.performLongClick());
        Intent view = offered(video);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(URL, view.getDataString());
        assertEquals("video/*", view.getType());
    }

    @Test
    public void shareWithoutUrlLeavesTheLongPress() {
        VideoActivity video = launch(null);
        // With a null URL the press is not consumed, nothing is started and shared stays false.
        assertFalse(video.binding.control.title.performLongClick());
        assertFalse(video.shared);
        assertNull(shadowOf(video).getNextStartedActivity());
    }

    @Test
    public void speedTogglesWithTheStoredValueAndControlsHide() {
        // The speed is stored before launch, yet the button starts at 1.00.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putFloat("speed", 2.0f).apply();
        VideoActivity video = launch(URL);
        ActivityVideoBinding.Action action = video.binding.control.action;
        assertEquals("1.00", action.speed.getText().toString());

        // The first press switches to the stored 2.0: the button shows "2.00", the player runs at
        // 2.0 and the overlay shows "2.00x".
        assertTrue(action.speed.performLongClick());
        assertEquals("2.00", action.speed.getText().toString());
        assertEquals(2.0f, video.player.getSpeed(), 0f);
        assertEquals("2.00x", video.speedView.getText().toString());
        assertEquals(View.VISIBLE, video.speedView.getVisibility());

        // 4900 ms after the press, the controls are still visible.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, video.binding.control.root.getVisibility());
        // A second press starts the wait again.
        assertTrue(action.speed.performLongClick());
        // The second press goes back to 1.00 and hides the speed overlay.
        assertEquals("1.00", action.speed.getText().toString());
        assertEquals(View.GONE, video.speedView.getVisibility());
        // Counted from the second press, the controls are still shown at 4900 ms and hidden by
        // 5000 ms, so the hide delay falls in that last 100 ms.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, video.binding.control.root.getVisibility());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, video.binding.control.root.getVisibility());
    }

    @Test
    public void resetFlipsBetweenItsTwoLabels() {
        VideoActivity video = launch(URL);
        View reset = video.binding.control.action.reset;
        // The label starts at "Reset: off" while the "reset" setting is 0.
        assertEquals("Reset: off", video.binding.control.action.reset.getText().toString());

        assertTrue(reset.performLongClick());
        // Each press flips the setting between 0 and 1 and updates the label to match.
        assertEquals(1, Settings.getInt("reset", 0));
        assertEquals("Reset: on", video.binding.control.action.reset.getText().toString());

        assertTrue(reset.performLongClick());
        assertEquals(0, Settings.getInt("reset", 0));
        assertEquals("Reset: off", video.binding.control.action.reset.getText().toString());
    }

    @Test
    public void marksClearRefreshReplaysAndOtherIdsCopyTheContent() {
        VideoActivity video = launch(URL);
        ActivityVideoBinding binding = video.binding;
        assertEquals(URL, binding.primaryPlayer.url);
        // The marks are in milliseconds: the opening at 90 s and the ending at 1200 s.
        video.setOpening(90_000L);
        video.setEnding(1_200_000L);

        assertTrue(binding.control.action.refresh.performLongClick());
        // Refresh replays from the opening mark, 90000 ms.
        assertEquals(90_000L, binding.primaryPlayer.position);

        assertTrue(binding.control.action.opening.performLongClick());
        assertTrue(binding.control.action.ending.performLongClick());
        // Long presses on the opening and ending buttons clear both marks to 0.
        assertEquals(0L, video.opening);
        assertEquals(0L, video.ending);

        // Id 7, the long press on the player overlay, replays from the cleared mark.
        assertTrue(binding.widget.getRoot().performLongClick());
        // Now that the opening mark is cleared, the replay starts at 0 with the same URL.
        assertEquals(0L, binding.primaryPlayer.position);
        assertEquals(URL, binding.primaryPlayer.url);

        // The content view's long press copies the content extra to the clipboard.
        assertTrue(binding.content.performLongClick());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A rabbit wakes up", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
