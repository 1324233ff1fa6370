/*
 * Drives the end icon of a text field that opens a dropdown list. It requires an
 * AutoCompleteTextView and hands out the click, focus and accessibility listeners. It keeps the
 * dropdownOpen flag in step with the popup through toggleDropdown, which flips the flag via
 * setDropdownOpen and then shows or dismisses the list. setUpDropdownAnimations must run before
 * onAccessibilityEvent, onEndIconClick or setDropdownOpen, since they dereference
 * accessibilityManager or the animators it creates. dropdownSuppressed and lastDropdownTouchTime
 * together let one toggle within 300 ms of an accessibility-driven toggle be swallowed.
 */
package ui.dropdown;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.motion.MotionUtils;
import com.tornerix.android.ab.R;

public final class DropdownMenuEndIconDelegate extends
        EndIconBase {
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final TimeInterpolator motionInterpolator;
    /**
     * This flag records the state set through setDropdownOpen, not the popup itself.
     * onAccessibilityEvent compares it with isPopupShowing to catch a flag that says open while no
     * popup shows.
     */
    public boolean dropdownOpen;
    public boolean endIconChecked;
    public boolean dropdownSuppressed;
    public AccessibilityManager accessibilityManager;
    public ValueAnimator fadeInAnimator;
    public ValueAnimator fadeOutAnimator;
    public AutoCompleteTextView autoCompleteTextView;

    public final clicks.ClickHandler dropdownClickListener = new clicks.ClickHandler(
            this, 7);

    public final DropdownFocusListener focusChangeListener = new DropdownFocusListener(this, 1);
    public final accessibility.AccessibilityCallback accessibilityDelegate = new accessibility.AccessibilityCallback(this, 13);
    /**
     * Starts at Long.MAX_VALUE, so the first elapsed time in toggleDropdown is negative and clears
     * suppression.
     */
    public long lastDropdownTouchTime = Long.MAX_VALUE;

    public DropdownMenuEndIconDelegate(
            EndIconLayout endLayout) {
        super(endLayout);
        // resolveThemeDuration falls back to 67 ms for fade-in and 50 ms for fade-out when the
        // theme lacks the attribute.
        fadeInDuration =
                MotionUtils.resolveThemeDuration(
                        endLayout.getContext(),
                        R.attr.motionDurationShort3,
                        67);
        fadeOutDuration =
                MotionUtils.resolveThemeDuration(
                        endLayout.getContext(),
                        R.attr.motionDurationShort3,
                        50);
        motionInterpolator =
                MotionUtils.resolveThemeInterpolator(
                        endLayout.getContext(),
                        R.attr.motionEasingLinearInterpolator,
                        interpolators.Interpolators.linearInterpolator);
    }

    @Override
    public final boolean isDropdownEnabled(int boxBackgroundMode) {
        // Any box background mode other than 0 enables the dropdown.
        return boxBackgroundMode != 0;
    }

    @Override
    public final accessibility.AccessibilityCallback getAccessibilityDelegate() {
        return accessibilityDelegate;
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // Only non-editable fields with accessibility enabled react here. A click event toggles
        // the popup, and so does accessibility focus while dropdownOpen is true but no popup
        // shows.
        if (accessibilityManager.isEnabled()
                && !edit.EditTextChecks.isEditable(autoCompleteTextView)) {
            boolean shouldToggleDropdown =
                    accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                            && dropdownOpen
                            && !autoCompleteTextView.isPopupShowing();
            if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED
                    || shouldToggleDropdown) {
                toggleDropdown();
                // These are set after toggling, so the next toggleDropdown call within 300 ms is
                // swallowed once instead of undoing this toggle.
                dropdownSuppressed = true;
                lastDropdownTouchTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            nodeinfo.NodeInfoWrapper info) {
        if (!edit.EditTextChecks.isEditable(autoCompleteTextView)) {
            // A non-editable field is reported to accessibility services as a Spinner.
            info.setClassName(Spinner.class.getName());
        }
        // On API 26 and later, the node's own hint flag is read; older versions use the wrapper's
        // flag check. Either way, a shown hint text is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? info.nodeInfo.isShowingHintText()
                : info.hasFlag(4)) {
            info.setHintText(null);
        }
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return dropdownClickListener;
    }

    @Override
    public final boolean isEndIconChecked() {
        return endIconChecked;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final void setUpDropdownAnimations() {

        // Fade-in runs from 0 to 1 and fade-out from 1 to 0 with the same interpolator. Only
        // fade-out gets an end listener.
        ValueAnimator fadeInAnim = ValueAnimator.ofFloat(0F, 1F);
        fadeInAnim.setInterpolator(motionInterpolator);
        fadeInAnim.setDuration(fadeInDuration);
        fadeInAnim.addUpdateListener(new fading.FadeUpdateListener(this, 1));
        fadeInAnimator = fadeInAnim;

        ValueAnimator fadeOutAnim = ValueAnimator.ofFloat(1F, 0F);
        fadeOutAnim.setInterpolator(motionInterpolator);
        fadeOutAnim.setDuration(fadeOutDuration);
        fadeOutAnim.addUpdateListener(new fading.FadeUpdateListener(this, 1));
        fadeOutAnimator = fadeOutAnim;
        fadeOutAnim.addListener(
                new transitions.FadeEndListener(this, 5));

        // accessibilityManager is first assigned here, so this must run before any method that
        // reads it.
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public final void attachEditText(EditText editText) {
        // Only an AutoCompleteTextView can host the popup. Any other EditText fails immediately
        // with a RuntimeException.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException(
                    "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being"
                            + " used.");
        }

        autoCompleteTextView = (AutoCompleteTextView) editText;

        autoCompleteTextView.setOnTouchListener(
                new touch.DropdownTouchListener(this, 2));
        autoCompleteTextView.setOnDismissListener(
                new DropdownDismissListener(this));
        autoCompleteTextView.setThreshold(0);

        textInputLayout.setErrorIconDrawable(null);

        // With touch exploration on and a non-editable field, the end icon is marked not important
        // for accessibility.
        if (!edit.EditTextChecks.isEditable(editText)
                && accessibilityManager.isTouchExplorationEnabled()) {
            endIconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        textInputLayout.setEndIconVisible(true);
    }

    public final void setDropdownOpen(boolean open) {
        // A call with the current value does nothing, so the animators only change on a real state
        // change. fadeInAnimator must already exist.
        if (dropdownOpen != open) {
            dropdownOpen = open;
            fadeInAnimator.cancel();
            fadeOutAnimator.start();
        }
    }

    public final void toggleDropdown() {
        // Before attachEditText there is no view, so the call does nothing.
        if (autoCompleteTextView == null) {
            return;
        }
        // Suppression lapses when the last accessibility toggle is over 300 ms ago or lies in the
        // future. For example, after a toggle at t, a call at t + 100 is swallowed and clears the
        // flag, while a call at t + 400 toggles normally.
        long elapsed = System.currentTimeMillis() - lastDropdownTouchTime;
        boolean isDropdownTouchGesture =
                elapsed < 0
                        || elapsed > 300;
        if (isDropdownTouchGesture) {
            dropdownSuppressed = false;
        }
        if (!dropdownSuppressed) {
            setDropdownOpen(!dropdownOpen);
            if (dropdownOpen) {
                // Focus is requested before the list is shown.
                autoCompleteTextView.requestFocus();
                autoCompleteTextView.showDropDown();
            } else {

                autoCompleteTextView.dismissDropDown();
            }
        } else {

            // A swallowed toggle uses up the suppression, so only one call is skipped.
            dropdownSuppressed = false;
        }
    }

    @Override
    public final void onEndIconClick() {
        // With touch exploration on, an editable field whose icon lacks focus has its popup
        // dismissed before the posted task runs.
        if (accessibilityManager.isTouchExplorationEnabled()
                && edit.EditTextChecks.isEditable(autoCompleteTextView)
                && !endIconView.hasFocus()) {
            autoCompleteTextView.dismissDropDown();
        }
        // The task goes onto the view's message queue, so it runs after the current click has been
        // handled.
        autoCompleteTextView.post(
                new tasks.PostedTask(this, 15));
    }

    @Override
    public final int getEndIconDrawable() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final boolean isDropdownOpen() {
        return dropdownOpen;
    }

    @Override
    public final void clearListeners() {
        // Guarded because there is no view to clear until attachEditText has run.
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            autoCompleteTextView.setOnDismissListener(null);
        }
    }
}
