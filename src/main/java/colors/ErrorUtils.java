package colors;

import android.content.Context;
import android.content.res.TypedArray;

public final class ErrorUtils {

    /** The colour of the theme attribute, or defaultColor when the theme has none. */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        int color = array.getColor(0, defaultColor);
        array.recycle();
        return color;
    }
}
