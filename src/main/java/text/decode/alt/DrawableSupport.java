package text.decode.alt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class DrawableSupport {

    /** The colour state list at index (a colour or a reference to one); null when unset. */
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        return array.getColorStateList(index);
    }

    /** Drawables tint themselves on this platform, so the drawable is its own wrapper. */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }
}
