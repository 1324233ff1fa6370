/*
 * A LinearLayout that ends with an icon button driven by a DropdownMenuEndIconDelegate. The
 * constructor adds the hidden button as the first child, creates the delegate and configures the
 * icon from it. addView intercepts EditText children: it places each one before the icon and wires
 * focus, accessibility and text changes to the delegate before attaching it. The layout is its own
 * TextWatcher, so edits reach the delegate through afterTextChanged.
 */
package ui.dropdown;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * A text field row: the EditText added to it, then an end icon that opens its dropdown menu. The
 * icon stays hidden until an EditText is attached.
 */
public final class EndIconLayout extends LinearLayout implements TextWatcher {
    public final ImageButton endIconView;
    public final EndIconBase endIconDelegate;
    public Drawable errorIconDrawable;

    public EndIconLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        endIconView = new ImageButton(context);
        endIconView.setVisibility(GONE);
        // super.addView skips this class's override, and -1 appends the button at the end.
        super.addView(endIconView, -1, generateDefaultLayoutParams());
        // The button must already be assigned, because EndIconBase's constructor reads
        // endLayout.endIconView.
        endIconDelegate = new DropdownMenuEndIconDelegate(this);
        endIconDelegate.setUpDropdownAnimations();
        endIconView.setImageResource(endIconDelegate.getEndIconDrawable());
        endIconView.setContentDescription(getResources().getText(endIconDelegate.getIconContentDescription()));
        endIconView.setOnClickListener(endIconDelegate.getOnClickListener());
    }

    /** An EditText goes before the end icon and is handed to the end icon delegate. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!(child instanceof EditText)) {
            super.addView(child, index, params);
            return;
        }
        EditText editText = (EditText) child;
        // Inserting at the icon's index shifts the icon right, so [icon] becomes [edit, icon], and
        // a second EditText gives [edit, edit2, icon]; the caller's index is ignored.
        super.addView(editText, indexOfChild(endIconView), params);
        // This replaces any focus listener set on the EditText before it was added.
        editText.setOnFocusChangeListener(endIconDelegate.getOnFocusChangeListener());
        editText.setAccessibilityDelegate(endIconDelegate.getAccessibilityDelegate());
        editText.addTextChangedListener(this);
        endIconDelegate.attachEditText(editText);
    }

    public void setErrorIconDrawable(Drawable drawable) {
        errorIconDrawable = drawable;
    }

    public void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit, typed or set in code, calls onEndIconClick once.
        endIconDelegate.onEndIconClick();
    }
}
