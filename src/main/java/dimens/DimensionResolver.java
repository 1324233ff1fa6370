package dimens;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public final class DimensionResolver {

    /**
     * The dimension at index in whole pixels; a theme attribute reference (?attr) left unresolved
     * in the array is looked up in the context's theme. defaultValue when neither gives one.
     */
    public static int getDimensionPixelSize(Context context, TypedArray array, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        if (array.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            TypedArray themed = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int size = themed.getDimensionPixelSize(0, defaultValue);
            themed.recycle();
            return size;
        }
        return array.getDimensionPixelSize(index, defaultValue);
    }
}
