package wrappers;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context whose theme is its base context's theme with a theme overlay applied on top.
 */
public final class ThemedContextWrapper extends ContextThemeWrapper {

    public ThemedContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
