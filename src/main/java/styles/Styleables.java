package styles;

import com.tornerix.android.ab.R;

/**
 * Attribute sets read from styles.
 */
public final class Styleables {

    /** insetLeft, insetRight, insetTop, insetBottom, itemFillColor, itemShapeAppearance,
     *  itemShapeAppearanceOverlay, itemStrokeColor, itemStrokeWidth, itemTextColor. */
    public static final int[] CALENDAR_ITEM = R.styleable.CalendarItem;
}
