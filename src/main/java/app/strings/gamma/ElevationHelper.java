package app.strings.gamma;

import android.view.View;

/**
 * Reads a view's elevation.
 */
public final class ElevationHelper {

    public static float resolve(View view) {
        return view.getElevation();
    }
}
