/*
 * Holds the view that a back-progress subclass animates, together with an easing curve and three
 * durations. The constructor resolves all of them once from the view's theme. When the theme lacks
 * an attribute, it falls back to a decelerating cubic Bézier curve and to 300, 150 and 100.
 */
package app.ui.backprogress;

import app.decode.alpha.Easing;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import androidx.activity.BackEventCompat;

import com.google.android.material.motion.MotionUtils;
import com.tornerix.android.ab.R;

/** Base helper class for implementing back progress animations on views. */
public abstract class BackProgressHelper {
  public final View view;
  public final TimeInterpolator interpolator;
  public final int mediumDuration;
  public final int shortDuration;
  public final int shortDuration2;
  /**
   * The constructor does not assign this field, so it stays null until it is set.
   */
  public BackEventCompat backEvent;

  public BackProgressHelper(View view) {
    this.view = view;
    Context context = view.getContext();
    this.interpolator =
        MotionUtils.resolveThemeInterpolator(
            context,
            R.attr.motionEasingStandardDecelerateInterpolator,
            Easing.cubicBezier(0.0f, 0.0f, 0.0f, 1.0f));
    this.mediumDuration =
        MotionUtils.resolveThemeDuration(context, R.attr.motionDurationMedium2, 300);
    this.shortDuration =
        MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort3, 150);
    this.shortDuration2 =
        MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort2, 100);
  }
}
