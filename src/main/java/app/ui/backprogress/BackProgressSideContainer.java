/*
 * Stretches or shrinks a view docked to a left or right edge as back progress grows.
 * applySideProgress works out which side the sheet is attached to and pivots the view on that
 * side. It grows the view horizontally when inSheet matches that side and shrinks it otherwise,
 * and squeezes it vertically. It then sets each direct child's pivot and scale so the children
 * offset the parent's distortion.
 */
package app.ui.backprogress;

import app.resources.ui.MathUtils;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.tornerix.android.ab.R;

/** Helper class to implement back progress for side containers. */
public final class BackProgressSideContainer extends BackProgressHelper {

  /**
   * Horizontal distances in pixels for shrinking and for growing, read from dimension resources;
   * each is divided by the view width.
   */
  public final float shrinkMaxScaleXDistance;
  public final float growMaxScaleXDistance;
  public final float maxScaleYDistance;

  public BackProgressSideContainer(View view) {
    super(view);
    Resources resources = view.getResources();
    this.shrinkMaxScaleXDistance =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
    this.growMaxScaleXDistance =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
    this.maxScaleYDistance =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
  }

  /** Applies back progress to side containers. */
  public final void applySideProgress(float progress, boolean inSheet, int sheetEdge) {
    float interpolatedProgress = interpolator.getInterpolation(progress);
    // Resolves START or END against the layout direction first, so a START edge counts as right in
    // a right-to-left layout.
    boolean isLeftAttached =
        (Gravity.getAbsoluteGravity(sheetEdge, view.getLayoutDirection())
                & Gravity.LEFT)
            == Gravity.LEFT;
    // True when inSheet matches the left-attached case; it selects growing instead of shrinking
    // below.
    boolean isTowardsEdgeSide = inSheet == isLeftAttached;
    int width = view.getWidth();
    int height = view.getHeight();
    if (width <= 0 || height <= 0) {
      // Width and height of view need to be greater than 0.
      return;
    }
    float shrinkFactorX = shrinkMaxScaleXDistance / width;
    float growFactorX = growMaxScaleXDistance / width;
    float factorY = maxScaleYDistance / height;
    // Pivoting on the attached edge, 0 for left and width for right, keeps that edge in place.
    view.setPivotX(isLeftAttached ? 0 : width);
    // Signed change in X scale: width 300, grow distance 30 and full eased progress give +0.1 and
    // scaleX 1.1, while the shrink side gives a negative delta.
    float scaleXDelta =
        MathUtils.lerp(
            0, isTowardsEdgeSide ? growFactorX : -shrinkFactorX, interpolatedProgress);
    float scaleX = 1 + scaleXDelta;
    view.setScaleX(scaleX);
    float scaleY = 1 - MathUtils.lerp(0, factorY, interpolatedProgress);
    view.setScaleY(scaleY);
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
        float childPivotX;
        if (isLeftAttached) {
          // This equals width - child.getLeft(), the parent's right edge in child coordinates, so
          // children pivot on the edge opposite the parent's pivot.
          childPivotX = (width - child.getRight()) + child.getWidth();
        } else {
          childPivotX = -child.getLeft();
        }
        child.setPivotX(childPivotX);
        child.setPivotY(-child.getTop());
        // When growing, 1 - delta roughly undoes the parent stretch (1.1 × 0.9 = 0.99); the
        // child's Y scale uses the ratio scaleX / scaleY times this value, or 1 when scaleY is
        // zero.
        float childScaleX = isTowardsEdgeSide ? 1 - scaleXDelta : 1;
        float childScaleY = scaleY != 0 ? scaleX / scaleY * childScaleX : 1;
        child.setScaleX(childScaleX);
        child.setScaleY(childScaleY);
      }
    }
  }
}
