/*
 * Shrinks a view toward its bottom edge while a back gesture progresses, and animates it back
 * afterwards. applyBottomProgress eases the raw progress through the inherited interpolator and
 * scales the view down by at most the two dimension distances. It then counter-scales each direct
 * child so its content keeps its proportions, and createRestoreAnimator returns every scale it
 * changed to 1.
 */
package app.ui.backprogress;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.tornerix.android.ab.R;

import app.resources.ui.MathUtils;
import app.jalrera.delta.ModeInterpolator;

/** Helper class to implement back progress for bottom containers. */
public final class BackProgressBottomContainer extends BackProgressHelper {

  /**
   * Largest shrink in pixels on each axis, read from dimension resources; dividing by the view
   * size turns it into a scale fraction.
   */
  public final float maxScaleXDistance;
  public final float maxScaleYDistance;

  public BackProgressBottomContainer(View view) {
    super(view);
    Resources resources = view.getResources();
    this.maxScaleXDistance =
        resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
    this.maxScaleYDistance =
        resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
  }

  /** Applies back progress to bottom containers. */
  public final void applyBottomProgress(float progress) {
    float interpolatedProgress = interpolator.getInterpolation(progress);
    float width = view.getWidth();
    float height = view.getHeight();
    if (width <= 0 || height <= 0) {
      // Width and height of view need to be greater than 0.
      return;
    }
    float factorX = maxScaleXDistance / width;
    float factorY = maxScaleYDistance / height;
    // Scale falls linearly with eased progress: width 400 and distance 40 give factor 0.1, so full
    // progress yields scaleX 0.9.
    float scaleX = 1 - MathUtils.lerp(0, factorX, interpolatedProgress);
    float scaleY = 1 - MathUtils.lerp(0, factorY, interpolatedProgress);
    view.setScaleX(scaleX);
    // A pivot on the bottom edge keeps that edge fixed while the top moves down.
    view.setPivotY(height);
    view.setScaleY(scaleY);
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
        // Pivots on the parent's top edge, expressed in child coordinates, so every child scales
        // from the same line.
        child.setPivotY(-child.getTop());
        // A child Y scale of scaleX / scaleY cancels the parent's extra vertical squeeze, so the
        // combined child scale is scaleX on both axes; zero scaleY falls back to 1 to avoid
        // dividing by zero.
        float childScaleY = scaleY != 0 ? scaleX / scaleY : 1;
        child.setScaleY(childScaleY);
      }
    }
  }

  /** Creates an animator that restores the view and its children to their original scale. */
  public final AnimatorSet createRestoreAnimator() {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(view, View.SCALE_X, 1),
        ObjectAnimator.ofFloat(view, View.SCALE_Y, 1));
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
        // Children get only SCALE_Y back, because applyBottomProgress changes only their Y scale
        // and pivot.
        animatorSet.playTogether(ObjectAnimator.ofFloat(child, View.SCALE_Y, 1));
      }
    }
    animatorSet.setInterpolator(new ModeInterpolator(1));
    return animatorSet;
  }
}
