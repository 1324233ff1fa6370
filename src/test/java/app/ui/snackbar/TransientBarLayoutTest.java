/*
 * Checks that SnackbarLayout turns its XML attributes into its state under the app theme:
 * animation mode, elevation, a width cap, and a background that blends the theme's overlay colour
 * over its surface colour, then tints and rounds it. A second case shows that a shape appearance
 * swaps the plain GradientDrawable for a ShapedBackgroundDrawable. A third sends real touch events
 * to a bar attached to an activity, to show how it treats taps before and after a click listener
 * is set. Each test builds its own bar from the shared themed context.
 */
package app.ui.snackbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import com.tornerix.android.ab.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import shape.ShapedBackgroundDrawable;

@RunWith(RobolectricTestRunner.class)
public class TransientBarLayoutTest {
    /**
     * The bar reads its colours and corner size from theme attributes, so it is built from this
     * AppTheme wrapper rather than the bare application context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Expected corner radii are given in dp and multiplied by this density to get pixels.
     */
    private final float density = context.getResources().getDisplayMetrics().density;

    @Test
    public void readsItsAttributesAndBuildsATintedRoundedSurfaceBackground() {
        SnackbarLayout bar = new SnackbarLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.maxWidth, "300px")
                .addAttribute(R.attr.animationMode, "fade")
                .addAttribute(R.attr.backgroundOverlayColorAlpha, "0.5")
                .addAttribute(R.attr.backgroundTint, "#FF00FF00")
                .addAttribute(R.attr.elevation, "6px")
                .build());

        // The "fade" value of animationMode is stored as 1.
        assertEquals(1, bar.getAnimationMode());
        // "6px" is a raw pixel value, so the elevation is 6 with no density scaling.
        assertEquals(6f, bar.getElevation(), 0f);
        GradientDrawable background = (GradientDrawable) bar.getBackground();
        // Surface #1E1E1E under on-surface white at half alpha.
        assertEquals(Color.rgb(0x8F, 0x8F, 0x8F), background.getColor().getDefaultColor());
        assertEquals(4 * density, background.getCornerRadius(), 0.01f);
        // The tint is read by reflection from the drawable's private gradient state, where
        // backgroundTint is expected to land as a green ColorStateList.
        Object state = ReflectionHelpers.getField(background, "mGradientState");
        assertEquals(Color.GREEN, ((ColorStateList) ReflectionHelpers.getField(state, "mTint")).getDefaultColor());

        // An EXACTLY spec of 800 px still measures to 300, so the maxWidth cap wins even over an
        // exact width.
        bar.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertEquals(300, bar.getMeasuredWidth());
    }

    @Test
    public void aShapeAppearanceGivesTheShapedBackground() {
        SnackbarLayout bar = new SnackbarLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeAppearance, "@style/ShapeAppearance.App.Bar")
                .build());

        // The cast is itself part of the check: a plain GradientDrawable here would throw
        // ClassCastException.
        ShapedBackgroundDrawable background = (ShapedBackgroundDrawable) bar.getBackground();
        // The shape appearance style supplies an 8 dp corner, twice the 4 dp default seen above.
        assertEquals(8 * density, background.getCornerRadius(), 0.01f);
        // No overlay alpha given: on-surface white covers the surface fully.
        assertEquals(Color.WHITE, background.getColor().getDefaultColor());
    }

    @Test
    public void swallowsTouchesUntilAClickListenerIsSet() {
        // A null attribute set builds the bar from defaults only.
        SnackbarLayout bar = new SnackbarLayout(context, null);
        // Attaching the bar to a set-up activity gives it a window, so dispatched touches reach it
        // and its posted click can run.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(bar);
        boolean[] clicked = {false};

        // ACTION_DOWN is consumed even though the bar is not clickable, so taps on it do not fall
        // through to the views beneath it.
        assertTrue(tap(bar));
        assertFalse(bar.isClickable());

        bar.setOnClickListener(v -> clicked[0] = true);
        tap(bar);
        // A click is performed from a runnable posted on ACTION_UP, so the main looper must be
        // idled before the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clicked[0]);
    }

    /**
     * Sends a DOWN and then an UP at (1, 1) with the same timestamp, and returns only whether the
     * DOWN was consumed, since that decides whether the view receives the rest of the gesture.
     */
    private static boolean tap(View view) {
        long now = SystemClock.uptimeMillis();
        boolean down = view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        return down;
    }
}
