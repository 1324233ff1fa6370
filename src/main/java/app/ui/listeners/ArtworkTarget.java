/*
 * Receives a loaded image and hands it to the player views of the owning activity, chosen by id: 0
 * treats the activity as a LiveActivity, and any other id as a VideoActivity. Both ready callbacks
 * set the default artwork on the primary and secondary players. For a VideoActivity, onImageReady
 * may also show the image in the info panel, while onResourceReady tells the activity through
 * onArtworkReady. Clearing does nothing.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.tornerix.android.tv.ui.activity.LiveActivity;
import com.tornerix.android.tv.ui.activity.VideoActivity;

import app.glide.target.ImageTarget;
import app.ui.BaseActivity;

public final class ArtworkTarget extends ImageTarget {

    public final int id;
    public final BaseActivity activity;

    /**
     * The activity must match the id, since each callback casts it and a mismatch throws
     * ClassCastException; width and height go to ImageTarget.
     */
    public ArtworkTarget(BaseActivity activity, int width, int height, int id) {
        super(width, height);
        this.id = id;
        this.activity = activity;
    }

    private final void skipPlaceholder(Drawable drawable) {
    }

    private final void skipError(Drawable drawable) {
    }

    @Override
    public final void onImageReady(Object resource) {
        // The resource must be a Drawable or the cast throws.
        Drawable drawable = (Drawable) resource;
        switch (this.id) {
            case 0:
                LiveActivity liveActivity = (LiveActivity) this.activity;
                liveActivity.binding.primaryPlayer.setDefaultArtwork(drawable);
                liveActivity.binding.secondaryPlayer.setDefaultArtwork(drawable);
                return;
            default:
                VideoActivity videoActivity = (VideoActivity) this.activity;
                videoActivity.binding.primaryPlayer.setDefaultArtwork(drawable);
                videoActivity.binding.secondaryPlayer.setDefaultArtwork(drawable);
                // The info artwork is updated only when the stored "flag" is nonzero and the view
                // is not GONE.
                if (com.bumptech.glide.Settings.getInt("flag", 0) != 0 && videoActivity.binding.info.artwork.getVisibility() != View.GONE) {
                    // GONE was ruled out above, so this can only change an INVISIBLE view to
                    // VISIBLE.
                    videoActivity.binding.info.artwork.setVisibility(View.VISIBLE);
                    videoActivity.binding.info.artwork.setImageDrawable(drawable);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Clearing leaves the players' artwork as it is.
    }

    @Override
    public final void onResourceReady(Drawable drawable) {
        switch (this.id) {
            case 0:
                LiveActivity liveActivity = (LiveActivity) this.activity;
                liveActivity.binding.primaryPlayer.setDefaultArtwork(drawable);
                liveActivity.binding.secondaryPlayer.setDefaultArtwork(drawable);
                return;
            default:
                VideoActivity videoActivity = (VideoActivity) this.activity;
                videoActivity.binding.primaryPlayer.setDefaultArtwork(drawable);
                videoActivity.binding.secondaryPlayer.setDefaultArtwork(drawable);
                // Only this path notifies the activity, and it does not check the "flag" setting.
                videoActivity.onArtworkReady();
                return;
        }
    }
}
