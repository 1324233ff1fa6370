package touch;

import android.view.MotionEvent;
import android.view.View;

/** Consumes every touch it gets, so touches don't reach the views underneath. */
public final class SwallowTouchListener implements View.OnTouchListener {

    public SwallowTouchListener(int id) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
