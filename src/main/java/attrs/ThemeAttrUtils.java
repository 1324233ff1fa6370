package attrs;

import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeAttrUtils {

    /** The boolean theme attribute, or defaultValue when the theme has none. */
    public static boolean getBoolean(Context context, int attr, boolean defaultValue) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        boolean value = array.getBoolean(0, defaultValue);
        array.recycle();
        return value;
    }
}
