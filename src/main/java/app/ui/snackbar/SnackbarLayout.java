package app.ui.snackbar;

import android.content.Context;
import android.util.AttributeSet;

/** The bar layout that is inflated for a transient bar. */
public final class SnackbarLayout extends TransientBarLayout {

    public SnackbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
