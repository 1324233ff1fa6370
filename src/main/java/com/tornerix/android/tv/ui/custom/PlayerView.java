package com.tornerix.android.tv.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the video engine's player view (media3's player views are not served here): it
 * decodes no video, keeps the URL and position it was told to play from, and shows the artwork
 * it is given.
 */
public class PlayerView extends FrameLayout {

    private final ImageView artwork;
    public String url;
    public long position;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        artwork = new ImageView(context);
        addView(artwork, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDefaultArtwork(Drawable drawable) {
        artwork.setImageDrawable(drawable);
    }

    public Drawable getDefaultArtwork() {
        return artwork.getDrawable();
    }

    public void play(String url, long position) {
        this.url = url;
        this.position = position;
    }
}
