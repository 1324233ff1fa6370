package slider.accessibility;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.bumptech.glide.MathUtils;
import com.tornerix.android.ab.R;
import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import accessibility.VirtualViewHelper;
import app.codec.delta3.NodeInfoWrapper;

/** Provides accessibility related features for {@link Slider} */
public final class SliderAccessibilityHelper extends VirtualViewHelper {
    public final Slider slider;
    public final Rect bounds = new Rect();

    public SliderAccessibilityHelper(Slider slider) {
        super(slider);
        this.slider = slider;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        // Virtual view ids are thumb indexes. The first thumb whose bounds hold the point wins,
        // and -1 means no thumb was hit.
        for (int i = 0; i < slider.getValues().size(); i++) {
            // bounds is one shared Rect, overwritten on every call.
            slider.updateBoundsForVirtualViewId(i, bounds);
            if (bounds.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
        for (int i = 0; i < slider.getValues().size(); i++) {
            virtualViewIds.add(i);
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(
            int virtualViewId, NodeInfoWrapper node) {
        node.addAction(app.codec.delta3.NodeAction.SET_PROGRESS);
        List<Float> values = slider.getValues();
        // virtualViewId must be a valid index into values.
        float value = values.get(virtualViewId);
        float minValue = slider.getValueFrom();
        float maxValue = slider.getValueTo();

        // Values can only be edited when Slider is enabled.
        if (slider.isEnabled()) {
            // Scroll actions are offered only when the thumb can still move that way, so a thumb
            // at the minimum gets only forward.
            if (value > minValue) {
                node.addActionId(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
            }
            if (value < maxValue) {
                node.addActionId(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            }
        }

        AccessibilityNodeInfo.RangeInfo rangeInfo =
                AccessibilityNodeInfo.RangeInfo.obtain(
                        AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT,
                        minValue,
                        maxValue,
                        value);
        node.info.setRangeInfo(rangeInfo);
        // Reported as a SeekBar so accessibility services treat it as an adjustable control.
        node.setClassName(SeekBar.class.getName());

        StringBuilder contentDescription = new StringBuilder();
        if (slider.getContentDescription() != null) {
            contentDescription.append(slider.getContentDescription()).append(",");
        }

        // Whole values drop decimals, so 3.0 reads "3" and 3.256 reads "3.26". This format uses
        // the default locale.
        String format = (value == (int) value) ? "%.0f" : "%.2f";
        String valueText = String.format(format, value);
        String valueLabel;
        // With several thumbs, the last is labelled range end and the first range start. Middle
        // thumbs get an empty label.
        if (values.size() > 1) {
            if (virtualViewId == slider.getValues().size() - 1) {
                valueLabel = slider.getContext().getString(R.string.material_slider_range_end);
            } else if (virtualViewId == 0) {
                valueLabel = slider.getContext().getString(R.string.material_slider_range_start);
            } else {
                valueLabel = "";
            }
        } else {
            valueLabel = slider.getContext().getString(R.string.material_slider_value);
        }
        contentDescription.append(String.format(Locale.US, "%s, %s", valueLabel, valueText));
        node.info.setContentDescription(contentDescription.toString());

        slider.updateBoundsForVirtualViewId(virtualViewId, bounds);
        node.info.setBoundsInParent(bounds);
    }

    @Override
    public final boolean performActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // A disabled slider rejects every action.
        if (!slider.isEnabled()) {
            return false;
        }

        switch (action) {
            case android.R.id.accessibilityActionSetProgress:
                if (arguments == null
                        || !arguments.containsKey(
                        AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE)) {
                    return false;
                }

                float progress = arguments.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE);
                // Redraw happens only when snapThumbToValue reports success.
                if (slider.snapThumbToValue(virtualViewId, progress)) {
                    slider.updateHaloHotspot();
                    slider.postInvalidate();
                    invalidateVirtualView(virtualViewId);
                    return true;
                }

                return false;

            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                // A zero step size means a continuous slider, so one unit is used.
                float increment =
                        slider.stepSize != 0 ? slider.stepSize : 1;
                // This caps a full sweep at about 20 presses. For a 0 to 100 range with step 1,
                // difference is 100 and the increment becomes 1 * round(5) = 5.
                float difference = (slider.valueTo - slider.valueFrom) / increment;
                if (!(difference <= 20)) {
                    increment *= Math.round(difference / 20);
                }
                if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                    increment = -increment;
                }
                // In right-to-left layouts the direction flips again, so forward still follows the
                // visual direction.
                if (slider.isRtl()) {
                    increment = -increment;
                }
                if (slider.snapThumbToValue(
                        virtualViewId,
                        MathUtils.clamp(
                                slider.getValues().get(virtualViewId) + increment,
                                slider.getValueFrom(),
                                slider.getValueTo()))) {
                    slider.updateHaloHotspot();
                    slider.postInvalidate();
                    invalidateVirtualView(virtualViewId);
                    return true;
                }

                return false;

            default:
                return false;
        }
    }
}
