package transitions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ui.dropdown.DropdownMenuEndIconDelegate;

/** When the end icon has faded out, it fades back in. */
public final class FadeEndListener extends AnimatorListenerAdapter {
    public final DropdownMenuEndIconDelegate delegate;

    public FadeEndListener(DropdownMenuEndIconDelegate delegate, int id) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        delegate.fadeInAnimator.start();
    }
}
