/*
 * Shares one LinearInterpolator, whose output fraction equals its input fraction.
 */
package interpolators;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
}
