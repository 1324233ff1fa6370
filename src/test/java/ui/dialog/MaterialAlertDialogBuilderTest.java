/*
 * Shows dialogs built by MaterialAlertDialogBuilder on a HomeActivity and inspects the result. The
 * first test checks the window background (an InsetDrawable around the builder's shape, inset by
 * dimension resources, with corners from the theme's dialogCornerRadius and the surface colour), a
 * single-choice list starting at its checked item, and the push action appearing as the neutral
 * button. The second test checks that the neutral button gets the copy label, that a touch in the
 * inset margin dismisses the dialog while one in the middle does not, and that a right-to-left
 * context swaps the left and right insets.
 */
package ui.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import alert.BuiltDialog;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.ui.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MaterialAlertDialogBuilderTest {

    /**
     * Resolves a dimension resource to whole pixels in the builder's themed context, so expected
     * insets match what the builder computes.
     */
    private static int px(Context context, int dimen) {
        return context.getResources().getDimensionPixelSize(dimen);
    }

    /**
     * Sends a single event whose down time equals its event time and returns whether the decor
     * view consumed it.
     */
    private static boolean touch(View decor, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return decor.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void dialogHasInsetShapeBackgroundChoiceListAndPushButton() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final List<String> clicks = new ArrayList<>();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setItemList(new CharSequence[]{"a", "b", "c"}, 1, (d, which) -> clicks.add("item " + which));
        builder.setPushAction((d, which) -> clicks.add("push " + which));
        BuiltDialog dialog = builder.create();
        dialog.show();
        // Idling the main looper runs the work that show posts before anything is inspected.
        ShadowLooper.idleMainLooper();

        // Window background: the shape, inset by the default dimensions, cornered by the theme.
        Context c = builder.getContext();
        Rect expected = new Rect(px(c, R.dimen.mtrl_alert_dialog_background_inset_start), px(c, R.dimen.mtrl_alert_dialog_background_inset_top),
                px(c, R.dimen.mtrl_alert_dialog_background_inset_end), px(c, R.dimen.mtrl_alert_dialog_background_inset_bottom));
        assertEquals(expected, builder.insets);
        // Pins the index of each MaterialAlertDialog attribute to 0..4, in alphabetical order.
        assertArrayEquals(new int[]{0, 1, 2, 3, 4}, new int[]{R.styleable.MaterialAlertDialog_backgroundInsetBottom, R.styleable.MaterialAlertDialog_backgroundInsetEnd,
                R.styleable.MaterialAlertDialog_backgroundInsetStart, R.styleable.MaterialAlertDialog_backgroundInsetTop, R.styleable.MaterialAlertDialog_backgroundTint});
        InsetDrawable background = (InsetDrawable) dialog.getWindow().getDecorView().getBackground();
        assertSame(builder.backgroundShape, background.getDrawable());
        Rect padding = new Rect();
        background.getPadding(padding);
        // An InsetDrawable reports its insets as padding, so the window content is kept inside the
        // same rectangle.
        assertEquals(expected, padding);
        TypedValue radius = new TypedValue();
        c.getTheme().resolveAttribute(android.R.attr.dialogCornerRadius, radius, true);
        // A positive radius keeps the next equality from passing trivially at 0.
        assertTrue(radius.getDimension(c.getResources().getDisplayMetrics()) > 0);
        // Only the bottom-left corner is compared; it must equal the theme radius in pixels.
        assertEquals(radius.getDimension(c.getResources().getDisplayMetrics()), builder.backgroundShape.drawableState.shapeModel.bottomLeftSize.size, 0f);
        assertEquals(activity.getColor(R.color.surface), builder.backgroundShape.drawableState.fillColor.getDefaultColor());

        // The single-choice list starts at the checked item and reports clicks.
        ListView list = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        assertEquals(ListView.CHOICE_MODE_SINGLE, list.getChoiceMode());
        assertEquals(1, list.getCheckedItemPosition());
        // Clicking position 2 records item 2 through the item listener.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(activity.getString(R.string.push), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        // Clicks arrive in order, and the push listener receives -3, the value of
        // DialogInterface.BUTTON_NEUTRAL.
        assertEquals("[item 2, push -3]", clicks.toString());
    }

    @Test
    public void touchesInTheInsetMarginCancelAndRightToLeftSwapsSides() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitleText("t");
        // The copy label replaces whatever label setNeutralButton is given.
        builder.setNeutralButton(R.string.push, null);
        BuiltDialog dialog = builder.create();
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.customactivityoncrash_error_activity_error_details_copy),
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        View decor = dialog.getWindow().getDecorView();
        // The decor is wider than both insets together, so its centre lies inside the dialog's
        // content.
        assertTrue(decor.getWidth() > builder.insets.left + builder.insets.right);
        // A touch in the middle leaves the dialog showing.
        touch(decor, MotionEvent.ACTION_UP, decor.getWidth() / 2f, decor.getHeight() / 2f);
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        // One pixel left of the left inset lies in the margin: the touch is consumed and the
        // dialog is dismissed.
        assertTrue(touch(decor, MotionEvent.ACTION_UP, builder.insets.left - 1, decor.getHeight() / 2f));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        Rect ltr = builder.insets;
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.setLayoutDirection(new Locale("ar"));
        // Only the insets of a builder in a right-to-left themed context are read; no dialog is
        // created.
        Rect rtl = new MaterialAlertDialogBuilder(new ContextThemeWrapper(activity.createConfigurationContext(config), R.style.AppTheme)).insets;
        // Unequal sides are required, otherwise the swap below would prove nothing.
        assertTrue(ltr.left != ltr.right);
        assertEquals(new Rect(ltr.right, ltr.top, ltr.left, ltr.bottom), rtl);
    }
}
