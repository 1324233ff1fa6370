// Stand-in for Material Components' com.google.android.material.motion.MotionUtils: motion
// values from the theme.
package com.google.android.material.motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

public final class MotionUtils {

    /** The integer theme attribute (a duration in ms), or defaultDuration when the theme has none. */
    public static int resolveThemeDuration(Context context, int attrResId, int defaultDuration) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrResId, value, true)
                && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return defaultDuration;
    }

    /** The interpolator resource the theme attribute names, or defaultInterpolator when it names none. */
    public static TimeInterpolator resolveThemeInterpolator(Context context, int attrResId,
            TimeInterpolator defaultInterpolator) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attrResId});
        int id = array.getResourceId(0, 0);
        array.recycle();
        return id == 0 ? defaultInterpolator : AnimationUtils.loadInterpolator(context, id);
    }
}
