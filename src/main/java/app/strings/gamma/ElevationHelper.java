/*
 * Static pass-throughs to View's own elevation setter and getter.
 */
package app.strings.gamma;

import android.view.View;

/**
 * Sets and reads a view's elevation.
 */
public final class ElevationHelper {

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }

    /**
     * Returns the elevation alone, without translationZ.
     */
    public static float resolve(View view) {
        return view.getElevation();
    }
}
