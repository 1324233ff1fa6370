package app.strings.gamma;

import android.view.View;

public final class ElevationHelper {

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
