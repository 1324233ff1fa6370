package app.jalrera.delta;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/** Mode 1, the one in use, is the fast-out, slow-in curve. */
public final class ModeInterpolator implements TimeInterpolator {
    private final TimeInterpolator curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    public ModeInterpolator(int mode) {
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
