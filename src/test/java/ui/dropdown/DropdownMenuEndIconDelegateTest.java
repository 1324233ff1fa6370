/*
 * Tests the dropdown end icon of an EndIconLayout wrapping an AutoCompleteTextView with two items.
 * A click on the icon opens or closes the popup and runs a fade-out then a fade-in of the icon,
 * and a down/up touch on the field opens the popup too. With accessibility on, a click on the
 * field opens it and a following icon click leaves it open, and a read-only field is reported as a
 * Spinner. Only an AutoCompleteTextView can be added to the layout.
 */
package ui.dropdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.tornerix.android.ab.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DropdownMenuEndIconDelegateTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Context context = new ContextThemeWrapper(activity, R.style.AppTheme);
    private final EndIconLayout layout = new EndIconLayout(context, null);
    /**
     * The delegate is whatever the layout created as its end icon delegate, cast to the dropdown
     * type.
     */
    private final DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) layout.endIconDelegate;
    private final AutoCompleteTextView field = new AutoCompleteTextView(context);

    private void attach() {
        // The adapter gives the popup two rows to show.
        field.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[]{"SD", "HD"}));
        layout.addView(field);
        // Setting the layout as content puts the field in a window, which the popup needs in order
        // to show.
        activity.setContentView(layout);
    }

    @Test
    public void endIconAndTouchesOpenAndCloseTheDropdownWithAFade() {
        attach();

        layout.endIconView.performClick();
        assertTrue(field.isPopupShowing());
        // The icon fades out, then in again, over the theme's motionDurationShort3.
        assertEquals(150, delegate.fadeOutAnimator.getDuration());
        // end jumps the fade-out to its final alpha of 0, and the fade-in is expected to start
        // once it ends.
        delegate.fadeOutAnimator.end();
        assertEquals(0f, layout.endIconView.getAlpha(), 0f);
        assertTrue(delegate.fadeInAnimator.isStarted());
        delegate.fadeInAnimator.end();
        assertEquals(1f, layout.endIconView.getAlpha(), 0f);

        layout.endIconView.performClick();
        assertFalse(field.isPopupShowing());
        assertFalse(delegate.isDropdownOpen());

        // Backdating lastDropdownTouchTime by 1000 ms sets the coming touch apart from the earlier
        // toggles; a down/up pair on the field is then expected to open the popup.
        delegate.lastDropdownTouchTime -= 1000;
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(field.isPopupShowing());
    }

    @Test
    public void anAccessibilityToggleSwallowsTheNextAndAReadOnlyFieldIsASpinner() {
        // Turns accessibility on in the shadowed AccessibilityManager before the field is
        // attached.
        shadowOf((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        // TYPE_NULL makes the field read-only, which is what makes it report itself as a Spinner
        // at the end.
        field.setInputType(InputType.TYPE_NULL);
        attach();

        field.performClick();
        assertTrue(field.isPopupShowing());
        layout.endIconView.performClick();
        // The icon click right after the field click does not close the popup.
        assertTrue(field.isPopupShowing());

        assertEquals(Spinner.class.getName(), field.createAccessibilityNodeInfo().getClassName());
    }

    @Test
    public void onlyAnAutoCompleteTextViewCanBeAttached() {
        // Adding a plain EditText throws a RuntimeException.
        assertThrows(RuntimeException.class, () -> layout.addView(new EditText(context)));
    }
}
