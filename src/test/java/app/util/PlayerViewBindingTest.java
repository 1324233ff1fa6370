/*
 * Launches VideoActivity with a "title" extra and checks PlayerViewBinding, the overlay binding
 * that the activity holds. The binding must point at the overlay root and show the title. Calling
 * bind on a copy of the layout with views removed must fail and name the first missing view. The
 * activity must refresh the overlay clock on a timer only while it is resumed.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.ui.activity.VideoActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayerViewBindingTest {

    /**
     * setup() runs create, start and resume, so each test gets a fresh activity that is already in
     * front.
     */
    private ActivityController<VideoActivity> launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("title", "Big Buck");
        return Robolectric.buildActivity(VideoActivity.class, intent).setup();
    }

    @Test
    public void bindFindsTheOverlayAndNamesTheFirstMissingView() {
        VideoActivity video = launch().get();
        PlayerViewBinding overlay = video.binding.widget;
        assertSame(video.findViewById(R.id.widget), overlay.getRoot());
        assertEquals("Big Buck", ((TextView) overlay.title).getText().toString());

        // A second, detached inflation of the overlay can have views removed without touching the
        // activity's own layout.
        View layout = LayoutInflater.from(video).inflate(R.layout.view_player_overlay, null);
        ViewGroup group = (ViewGroup) layout;
        group.removeView(layout.findViewById(R.id.duration));
        // Both duration and netspeed are removed, yet the expected message names only duration, so
        // bind reports the first missing ID it checks and stops there.
        group.removeView(layout.findViewById(R.id.netspeed));
        try {
            PlayerViewBinding.bind(layout);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.tornerix.android.ab:id/duration", e.getMessage());
        }
    }

    @Test
    public void hostDrivesTheClockWhileInFront() {
        ActivityController<VideoActivity> controller = launch();
        TextView clock = (TextView) controller.get().binding.widget.clock;
        // Right after launch the clock should already show the current time in 24-hour HH:mm form.
        assertEquals(DateFormat.format("HH:mm", System.currentTimeMillis()).toString(), clock.getText().toString());

        // Every 3 s the clock is shown again, until the screen leaves the front.
        clock.setText("");
        // Moving the main looper's clock forward 3 s runs one scheduled tick, which refills the
        // cleared text.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNotEquals("", clock.getText().toString());
        controller.pause();
        // Idling once before clearing lets any tick scheduled before the pause fire first, so only
        // a tick scheduled while paused could refill the text checked below, and the next 6 s (two
        // periods) must leave it blank.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        clock.setText("");
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("", clock.getText().toString());
    }
}
