package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * Set on a dialog's decor view whose background is inset: a touch in the transparent inset
 * margin is a touch outside the dialog, so it reaches the dialog as ACTION_OUTSIDE.
 */
public final class DialogInsetTouchListener implements View.OnTouchListener {

    private final Dialog dialog;
    private final Rect insets;

    public DialogInsetTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insets = insets;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Rect visible = new Rect(insets.left, insets.top, view.getWidth() - insets.right, view.getHeight() - insets.bottom);
        if (visible.contains((int) event.getX(), (int) event.getY())) return false;
        MotionEvent outside = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) outside.setAction(MotionEvent.ACTION_OUTSIDE);
        boolean handled = dialog.onTouchEvent(outside);
        outside.recycle();
        return handled;
    }
}
