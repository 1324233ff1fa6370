/*
 * The contract an end icon's behaviour fulfils for an EndIconLayout. The constructor captures the
 * layout, its context and its endIconView, so the layout must create that button before
 * constructing the delegate. EndIconLayout's constructor calls setUpDropdownAnimations,
 * getEndIconDrawable, getIconContentDescription and getOnClickListener. Adding an EditText uses
 * the focus listener, the accessibility delegate and attachEditText, and onEndIconClick runs after
 * every text change.
 */
package ui.dropdown;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.ImageButton;

/** What an end icon does for the text field of its EndIconLayout. */
public abstract class EndIconBase {
    public final EndIconLayout textInputLayout;
    public final Context context;
    public final ImageButton endIconView;

    public EndIconBase(EndIconLayout endLayout) {
        textInputLayout = endLayout;
        context = endLayout.getContext();
        endIconView = endLayout.endIconView;
    }

    public abstract boolean isDropdownEnabled(int boxBackgroundMode);

    public abstract View.AccessibilityDelegate getAccessibilityDelegate();

    public abstract void onAccessibilityEvent(AccessibilityEvent event);

    public abstract void onInitializeAccessibilityNodeInfo(nodeinfo.NodeInfoWrapper info);

    public abstract View.OnClickListener getOnClickListener();

    public abstract boolean isEndIconChecked();

    public abstract View.OnFocusChangeListener getOnFocusChangeListener();

    public abstract void setUpDropdownAnimations();

    public abstract void attachEditText(EditText editText);

    public abstract void onEndIconClick();

    public abstract int getEndIconDrawable();

    public abstract int getIconContentDescription();

    public abstract boolean isDropdownOpen();

    public abstract void clearListeners();
}
