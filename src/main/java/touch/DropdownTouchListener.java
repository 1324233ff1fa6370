package touch;

import android.view.MotionEvent;
import android.view.View;

import ui.dropdown.DropdownMenuEndIconDelegate;

/**
 * A touch released on the field opens or closes the dropdown, then swallows a toggle that follows
 * within 300 ms. The touch goes on to the field.
 */
public final class DropdownTouchListener implements View.OnTouchListener {
    public final DropdownMenuEndIconDelegate delegate;

    public DropdownTouchListener(DropdownMenuEndIconDelegate delegate, int id) {
        this.delegate = delegate;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            delegate.toggleDropdown();
            delegate.dropdownSuppressed = true;
            delegate.lastDropdownTouchTime = System.currentTimeMillis();
        }
        return false;
    }
}
