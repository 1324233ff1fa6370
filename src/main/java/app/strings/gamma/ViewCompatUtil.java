package app.strings.gamma;

import android.view.View;

public final class ViewCompatUtil {

    /** Asks the view hierarchy to dispatch window insets again. */
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
