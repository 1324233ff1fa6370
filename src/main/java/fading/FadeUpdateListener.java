/*
 * Copies a ValueAnimator's animated value into the alpha of the delegate's end icon view on each
 * frame update.
 */
package fading;

import android.animation.ValueAnimator;

import ui.dropdown.DropdownMenuEndIconDelegate;

/** Sets the end icon's alpha to the animated value. */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DropdownMenuEndIconDelegate delegate;

    public FadeUpdateListener(DropdownMenuEndIconDelegate delegate, int id) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs the animator to produce Float values, as ofFloat does; any other type
        // throws ClassCastException.
        delegate.endIconView.setAlpha((Float) animation.getAnimatedValue());
    }
}
