package app.ui.backprogress;

import app.decode.alpha.Easing;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.oOoO0o0oOo0oO0Oo;
import com.tornerix.android.ab.R;

/** Base helper class for implementing back progress animations on views. */
public abstract class BackProgressHelper {
  /**
   * Subclasses read the view's size and set its scale and pivot on every progress call.
   */
  public final View view;
  public final TimeInterpolator interpolator;
  public final int mediumDuration;
  public final int shortDuration;
  public final int shortDuration2;
  public androidx.activity.oOo0oOo0Oo0oO0Oo_2 backCallback;

  /**
   * The interpolator and durations are final and are read from the view's context once, so later
   * theme changes don't reach an existing helper.
   */
  public BackProgressHelper(View view) {
    this.view = view;
    Context context = view.getContext();
    // The fallback cubic Bézier (0, 0, 0, 1) starts fast and decelerates.
    this.interpolator =
        oOoO0o0oOo0oO0Oo.OoOoOoO0o0o0O0o0(
            context,
            R.attr.motionEasingStandardDecelerateInterpolator,
            Easing.cubicBezier(0.0f, 0.0f, 0.0f, 1.0f));
    this.mediumDuration =
        oOoO0o0oOo0oO0Oo.OoOoO0OoO0o0oOoO(context, R.attr.motionDurationMedium2, 300);
    this.shortDuration =
        oOoO0o0oOo0oO0Oo.OoOoO0OoO0o0oOoO(context, R.attr.motionDurationShort3, 150);
    this.shortDuration2 =
        oOoO0o0oOo0oO0Oo.OoOoO0OoO0o0oOoO(context, R.attr.motionDurationShort2, 100);
  }
}
