package themes;

import android.content.Context;
import android.util.AttributeSet;

public final class AttributeResolver {

    /**
     * Wraps the context in the theme overlay that materialThemeOverlay names (on the view, in its
     * default style or in the theme); the context itself when none is named.
     */
    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return overlay.AttributeResolver.resolveContext(context, attrs, defStyleAttr, defStyleRes);
    }
}
