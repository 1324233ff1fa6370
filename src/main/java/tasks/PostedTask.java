package tasks;

import ui.dropdown.DropdownMenuEndIconDelegate;

/** Brings the open state in line with the dropdown popup after the field's text changed. */
public final class PostedTask implements Runnable {
    public final DropdownMenuEndIconDelegate delegate;

    public PostedTask(DropdownMenuEndIconDelegate delegate, int id) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        boolean showing = delegate.autoCompleteTextView.isPopupShowing();
        delegate.setDropdownOpen(showing);
        delegate.dropdownSuppressed = showing;
    }
}
