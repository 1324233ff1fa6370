/*
 * Checks the accessibility node provider of a two-thumb Slider set to 0..100 with step 1 and
 * values 20 and 80. Each thumb is a virtual SeekBar child of the host node carrying its range,
 * current value and a start or end description. Actions on a virtual id set or step that thumb,
 * follow the layout direction and are refused while the slider is disabled.
 */
package slider.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.SeekBar;

import com.google.android.material.slider.Slider;
import com.tornerix.android.ab.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SliderAccessibilityHelperTest {
    /**
     * Slider reads its attributes from the app theme, so it is built in a themed context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final Slider slider = new Slider(context, null);
    private AccessibilityNodeProvider provider;

    @Before
    public void setUp() {
        slider.valueTo = 100f;
        slider.stepSize = 1f;
        slider.setValues(20f, 80f);
        // Gives the slider a 220 by 20 size before the provider is fetched.
        slider.layout(0, 0, 220, 20);
        provider = slider.getAccessibilityNodeProvider();
    }

    @Test
    public void eachThumbIsAVirtualSeekBarWithItsRangeAndLabel() {
        assertEquals(2, provider.createAccessibilityNodeInfo(AccessibilityNodeProvider.HOST_VIEW_ID).getChildCount());

        // Virtual id 0 is the start thumb and id 1 the end thumb.
        AccessibilityNodeInfo start = provider.createAccessibilityNodeInfo(0);
        assertEquals(SeekBar.class.getName(), start.getClassName());
        assertEquals(0f, start.getRangeInfo().getMin(), 0f);
        assertEquals(100f, start.getRangeInfo().getMax(), 0f);
        assertEquals(20f, start.getRangeInfo().getCurrent(), 0f);
        assertEquals("Range start, 20", start.getContentDescription().toString());
        assertEquals("Range end, 80", provider.createAccessibilityNodeInfo(1).getContentDescription().toString());
    }

    @Test
    public void setsOrStepsAThumbUnlessDisabled() {
        Bundle progress = new Bundle();
        progress.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, 50f);
        // Setting progress to 50 moves the start thumb from 20 to 50 while the end thumb stays at
        // 80.
        assertTrue(provider.performAction(0, android.R.id.accessibilityActionSetProgress, progress));
        assertEquals(50f, slider.getValues().get(0), 0f);

        // 100 steps of 1 are more than 20, so one scroll moves 5.
        assertTrue(provider.performAction(0, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        assertEquals(55f, slider.getValues().get(0), 0f);
        slider.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // In right-to-left layout a forward scroll lowers the value, taking 55 back to 50.
        assertTrue(provider.performAction(0, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        assertEquals(50f, slider.getValues().get(0), 0f);

        slider.setEnabled(false);
        // While disabled the action is refused and the end thumb keeps its value of 80.
        assertFalse(provider.performAction(1, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
        assertEquals(80f, slider.getValues().get(1), 0f);
    }
}
