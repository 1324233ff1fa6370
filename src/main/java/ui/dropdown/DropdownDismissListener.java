package ui.dropdown;

import android.widget.AutoCompleteTextView;

/**
 * A dismissed dropdown marks itself closed and swallows a toggle that follows within 300 ms, such
 * as the end icon click whose touch dismissed it.
 */
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownMenuEndIconDelegate delegate;

    public DropdownDismissListener(DropdownMenuEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDismiss() {
        delegate.dropdownSuppressed = true;
        delegate.lastDropdownTouchTime = System.currentTimeMillis();
        delegate.setDropdownOpen(false);
    }
}
