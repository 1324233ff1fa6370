package overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.tornerix.android.ab.R;

import wrappers.ThemedContextWrapper;

/**
 * Gives a component the context it is styled in: the given one, or that context with the theme
 * overlay its attributes, style or theme name in materialThemeOverlay.
 */
public final class AttributeResolver {

    private static final int[] OVERLAY = {R.attr.materialThemeOverlay};

    public static Context resolveContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, OVERLAY, defStyleAttr, defStyleRes);
        int overlay = a.getResourceId(0, 0);
        a.recycle();
        return overlay == 0 ? context : new ThemedContextWrapper(context, overlay);
    }
}
