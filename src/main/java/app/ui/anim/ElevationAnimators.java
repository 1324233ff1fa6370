/*
 * Gives an app bar a StateListAnimator that animates its elevation by view state.
 */
package app.ui.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.px.R;

public abstract class ElevationAnimators {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

    public static void applyElevation(AppBarLayout appBarLayout, float elevationDp) {
        int durationMs = appBarLayout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator animator = new StateListAnimator();
        Animator liftableToZero = ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{0.0f}).setDuration(durationMs);
        Animator enabledToElevation = ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{elevationDp}).setDuration(durationMs);
        Animator otherToZero = ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{0.0f}).setDuration(0L);
        // States are tried in the order added and the first match wins, so the enabled, liftable,
        // not-lifted case must come before the plain enabled one, or it would rise to elevationDp.
        animator.addState(new int[]{android.R.attr.state_enabled, com.tornerix.android.ab.R.attr.state_liftable, -com.tornerix.android.ab.R.attr.state_lifted}, liftableToZero);
        animator.addState(new int[]{android.R.attr.state_enabled}, enabledToElevation);
        // An empty state set matches every remaining state, such as disabled, and drops elevation
        // to zero with no animation.
        animator.addState(new int[0], otherToZero);
        appBarLayout.setStateListAnimator(animator);
    }
}
