/*
 * Tests ArtworkTarget, which puts a loaded drawable on an activity's screen. Both players' default
 * artwork is always set. For the video screen, the info panel's artwork view is filled only when
 * the "flag" setting allows it and the view is not GONE. onResourceReady and onImageReady both
 * deliver the drawable, while onLoadCleared leaves the last artwork in place.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Settings;
import com.tornerix.android.tv.ui.activity.LiveActivity;
import com.tornerix.android.tv.ui.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArtworkTargetTest {

    /**
     * Two distinct drawables let assertSame tell which one was delivered last.
     */
    private final Drawable first = new ColorDrawable(0xFF3366CC);
    private final Drawable second = new ColorDrawable(0xFFCC6633);

    private VideoActivity launchVideo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class);
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }

    @Test
    public void liveArtworkGoesToBothPlayersAndClearingKeepsIt() {
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        ArtworkTarget target = new ArtworkTarget(live, 320, 180, 0);

        // Both players get the artwork, and a later image replaces it on both.
        target.onResourceReady(first);
        assertSame(first, live.binding.primaryPlayer.getDefaultArtwork());
        assertSame(first, live.binding.secondaryPlayer.getDefaultArtwork());
        target.onImageReady(second);
        assertSame(second, live.binding.primaryPlayer.getDefaultArtwork());
        assertSame(second, live.binding.secondaryPlayer.getDefaultArtwork());

        // Clearing keeps the last artwork rather than removing it.
        target.onLoadCleared(null);
        assertSame(second, live.binding.primaryPlayer.getDefaultArtwork());
    }

    @Test
    public void videoInfoShowsArtworkOnlyWithFlagAndUnlessGone() {
        VideoActivity video = launchVideo();
        ImageView info = video.binding.info.artwork;
        ArtworkTarget target = new ArtworkTarget(video, 320, 180, 1);

        // Before the flag is stored, only the players get the image: the info view stays empty and
        // INVISIBLE.
        target.onImageReady(first);
        assertSame(first, video.binding.primaryPlayer.getDefaultArtwork());
        assertSame(first, video.binding.secondaryPlayer.getDefaultArtwork());
        assertNull(info.getDrawable());
        assertEquals(View.INVISIBLE, info.getVisibility());

        // After Settings.putInt(1, "flag"), the same delivery also fills the info view and makes
        // it visible.
        Settings.putInt(1, "flag");
        target.onImageReady(first);
        assertSame(first, info.getDrawable());
        assertEquals(View.VISIBLE, info.getVisibility());

        // A GONE info view is passed over: the players get the second drawable while the info view
        // keeps the first.
        info.setVisibility(View.GONE);
        target.onImageReady(second);
        assertSame(second, video.binding.primaryPlayer.getDefaultArtwork());
        assertSame(first, info.getDrawable());
    }

    @Test
    public void videoResourceReadyHandsTheArtworkToTheInfoPanel() {
        VideoActivity video = launchVideo();
        // Here onResourceReady reaches the info view as well as both players.
        new ArtworkTarget(video, 320, 180, 1).onResourceReady(second);
        assertSame(second, video.binding.primaryPlayer.getDefaultArtwork());
        assertSame(second, video.binding.secondaryPlayer.getDefaultArtwork());
        assertSame(second, video.binding.info.artwork.getDrawable());
    }
}
