package app.decode.alpha;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

public final class Easing {

    /** The cubic Bézier easing from (0, 0) to (1, 1) through the two control points. */
    public static TimeInterpolator cubicBezier(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1, y1, x2, y2);
    }
}
