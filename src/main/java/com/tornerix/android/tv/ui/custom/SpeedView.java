/*
 * Shows the playback speed as text and hides itself at normal speed.
 */
package com.tornerix.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the playback speed while it differs from normal.
 */
public class SpeedView extends TextView {

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeed(float speed) {
        // Locale.US keeps the dot: 1.5f shows as 1.50x in any locale.
        setText(String.format(Locale.US, "%.2fx", speed));
        setVisibility(speed == 1.0f ? GONE : VISIBLE);
    }
}
