package ui.dropdown;

import android.view.View;

/** Tracks the field's focus; losing it closes the dropdown and drops a pending suppression. */
public final class DropdownFocusListener implements View.OnFocusChangeListener {
    public final DropdownMenuEndIconDelegate delegate;

    public DropdownFocusListener(DropdownMenuEndIconDelegate delegate, int id) {
        this.delegate = delegate;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        delegate.endIconChecked = hasFocus;
        if (!hasFocus) {
            delegate.setDropdownOpen(false);
            delegate.dropdownSuppressed = false;
        }
    }
}
