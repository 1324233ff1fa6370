/*
 * Stand-in for Material Components' Slider (com.google.android.material.slider.Slider): a track
 * from valueFrom to valueTo with one thumb per value. Only the members the project calls, plus
 * setValues to place the thumbs; it draws nothing. Its accessibility delegate is the project's
 * SliderAccessibilityHelper.
 */
package com.google.android.material.slider;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import slider.accessibility.SliderAccessibilityHelper;

public class Slider extends View {
    public float valueFrom = 0f;
    public float valueTo = 1f;
    /** 0 means a continuous slider. */
    public float stepSize = 0f;
    public int focusedThumbIdx;
    private final ArrayList<Float> values = new ArrayList<>();
    private final Rect haloBounds = new Rect();

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        values.add(valueFrom);
        setAccessibilityDelegate(new SliderAccessibilityHelper(this));
    }

    public List<Float> getValues() {
        return new ArrayList<>(values);
    }

    public void setValues(Float... newValues) {
        values.clear();
        values.addAll(Arrays.asList(newValues));
        postInvalidate();
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public float getValueTo() {
        return valueTo;
    }

    public boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /**
     * Moves thumb idx to value, kept between its neighbours; false when it is already there.
     */
    public boolean snapThumbToValue(int idx, float value) {
        focusedThumbIdx = idx;
        if (Math.abs(value - values.get(idx)) < 0.0001f) {
            return false;
        }
        float min = idx == 0 ? valueFrom : values.get(idx - 1);
        float max = idx == values.size() - 1 ? valueTo : values.get(idx + 1);
        values.set(idx, Math.max(min, Math.min(max, value)));
        return true;
    }

    /** The square around thumb virtualViewId, as tall as the view, centred where its value lies. */
    public void updateBoundsForVirtualViewId(int virtualViewId, Rect bounds) {
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = (values.get(virtualViewId) - valueFrom) / (valueTo - valueFrom);
        if (isRtl()) {
            fraction = 1 - fraction;
        }
        int x = getPaddingLeft() + Math.round(fraction * trackWidth);
        int half = getHeight() / 2;
        bounds.set(x - half, 0, x + half, getHeight());
    }

    /** Moves the background's touch hotspot onto the focused thumb. */
    public void updateHaloHotspot() {
        Drawable background = getBackground();
        if (background != null) {
            updateBoundsForVirtualViewId(focusedThumbIdx, haloBounds);
            background.setHotspot(haloBounds.exactCenterX(), haloBounds.exactCenterY());
        }
    }
}
