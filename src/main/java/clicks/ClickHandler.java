package clicks;

import android.view.View;

import ui.dropdown.DropdownMenuEndIconDelegate;

/** The end icon's click: opens or closes the dropdown. */
public final class ClickHandler implements View.OnClickListener {
    public final DropdownMenuEndIconDelegate delegate;

    public ClickHandler(DropdownMenuEndIconDelegate delegate, int id) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        delegate.toggleDropdown();
    }
}
