package themeattr;

import android.content.Context;

public final class ThemeAttrUtils {

    /** The boolean theme attribute, or defaultValue when the theme has none. */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        return attrs.ThemeAttrUtils.getBoolean(context, attr, defaultValue);
    }
}
