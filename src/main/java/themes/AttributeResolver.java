package themes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.tornerix.android.ab.R;

public final class AttributeResolver {

    /**
     * Wraps the context in the theme overlay that materialThemeOverlay names (on the view, in its
     * default style or in the theme); the context itself when none is named.
     */
    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{R.attr.materialThemeOverlay}, defStyleAttr, defStyleRes);
        int overlay = array.getResourceId(0, 0);
        array.recycle();
        return overlay == 0 ? context : new ContextThemeWrapper(context, overlay);
    }
}
