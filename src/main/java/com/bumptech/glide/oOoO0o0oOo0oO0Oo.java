package com.bumptech.glide;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

/** Motion values from the theme, and argument checks. */
public final class oOoO0o0oOo0oO0Oo {

    /** The integer theme attribute (a duration in ms), or defaultValue when the theme has none. */
    public static int OoOoO0OoO0o0oOoO(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return defaultValue;
    }

    /** The interpolator resource the theme attribute names, or defaultValue when it names none. */
    public static TimeInterpolator OoOoOoO0o0o0O0o0(Context context, int attr, TimeInterpolator defaultValue) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        int id = array.getResourceId(0, 0);
        array.recycle();
        return id == 0 ? defaultValue : AnimationUtils.loadInterpolator(context, id);

    }

    /** Refuses a false expression with message. */
    public static void OoOoOo0O0o0oO0o0(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Refuses a negative value. */
    public static void oOoOo0O0Oo0o0OoO(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }
}
