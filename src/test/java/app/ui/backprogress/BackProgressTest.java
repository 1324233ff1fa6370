/*
 * Tests back-gesture progress helpers that scale a container and counter-scale its child. The
 * container is laid out 480 px wide with the child at (20,10)-(120,60). Each expected value is
 * derived from the screen density dp, so the assertions hold whatever density the test runs with.
 * The bottom helper eases its progress and shrinks toward the bottom edge, and its restore
 * animator returns every scale to 1. The side helper grows or shrinks about one edge of the
 * container, depending on the gravity.
 */
package app.ui.backprogress;

import static org.junit.Assert.assertEquals;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import com.tornerix.android.ab.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackProgressTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final float dp = context.getResources().getDisplayMetrics().density;
    private final FrameLayout container = new FrameLayout(context);
    private final View child = new View(context);

    private void layOut(int width, int height) {
        container.addView(child);
        container.layout(0, 0, width, height);
        // Laying out the child after the container fixes its bounds, and these bounds give the
        // child pivots checked below.
        child.layout(20, 10, 120, 60);
    }

    @Test
    public void bottomContainerShrinksTowardsItsBottomEdgeAndRestores() {
        layOut(480, 120);
        BackProgressBottomContainer helper = new BackProgressBottomContainer(container);

        helper.applyBottomProgress(0.5f);
        float eased = new PathInterpolator(0f, 0f, 0f, 1f).getInterpolation(0.5f);
        // At density 1 and full easing this gives 1 - 48/480 = 0.9.
        float scaleX = 1 - 48 * dp / 480 * eased;
        float scaleY = 1 - 24 * dp / 120 * eased;
        assertEquals(scaleX, container.getScaleX(), 1e-4f);
        assertEquals(scaleY, container.getScaleY(), 1e-4f);
        // The pivot sits on the container's bottom edge, y = 120.
        assertEquals(120f, container.getPivotY(), 0f);
        // The child's top is at 10, so -10 in the child's coordinates is the container's top edge.
        assertEquals(-10f, child.getPivotY(), 0f);
        // Scaled once by the container's scaleY, the child ends up with an overall vertical scale
        // equal to the container's scaleX.
        assertEquals(scaleX / scaleY, child.getScaleY(), 1e-4f);

        AnimatorSet restore = helper.createRestoreAnimator();
        restore.start();
        // Ending the set at once jumps every animator to its final value.
        restore.end();
        assertEquals(1f, container.getScaleX(), 0f);
        assertEquals(1f, child.getScaleY(), 0f);
    }

    @Test
    public void sideContainerGrowsFromItsEdgeTowardsTheSwipeAndShrinksOtherwise() {
        layOut(480, 240);
        BackProgressSideContainer helper = new BackProgressSideContainer(container);

        helper.applySideProgress(1f, true, Gravity.LEFT);
        // At density 1 these are 12/480 = 0.025 and 1 - 48/240 = 0.8.
        float grow = 12 * dp / 480;
        float scaleY = 1 - 48 * dp / 240;
        assertEquals(0f, container.getPivotX(), 0f);
        assertEquals(1 + grow, container.getScaleX(), 1e-4f);
        assertEquals(scaleY, container.getScaleY(), 1e-4f);
        // 480 - 120 + 100 = 460, which with the child's left edge at 20 is x = 480: the
        // container's right edge, in the child's coordinates.
        assertEquals(480 - 120 + 100, child.getPivotX(), 0f);
        assertEquals(1 - grow, child.getScaleX(), 1e-4f);
        // The child's scaleY combines the container's scales with its own scaleX, so its scale
        // matches in both directions.
        assertEquals((1 + grow) / scaleY * (1 - grow), child.getScaleY(), 1e-4f);

        // END is the right edge here: the container shrinks and pivots there.
        helper.applySideProgress(1f, true, Gravity.END);
        assertEquals(480f, container.getPivotX(), 0f);
        assertEquals(1 - 24 * dp / 480, container.getScaleX(), 1e-4f);
        // -20 in the child's coordinates is the container's left edge. The child gets no
        // horizontal counter-scale here.
        assertEquals(-20f, child.getPivotX(), 0f);
        assertEquals(1f, child.getScaleX(), 0f);
    }
}
