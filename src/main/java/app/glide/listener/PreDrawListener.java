package app.glide.listener;

import android.view.ViewTreeObserver;

import app.glide.target.SizeDeterminer;

/** Checks the view's size before each draw until it is known. */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SizeDeterminer sizeDeterminer;

    public PreDrawListener(SizeDeterminer sizeDeterminer) {
        this.sizeDeterminer = sizeDeterminer;
    }

    @Override
    public boolean onPreDraw() {
        sizeDeterminer.checkCurrentDimens();
        return true;
    }
}
