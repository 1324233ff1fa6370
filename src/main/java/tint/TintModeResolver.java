package tint;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import com.tornerix.android.ab.R;

import theming.ThemeAttrUtils;

/**
 * Reads tint modes, and checks that a component is styled in a theme it can work in.
 */
public final class TintModeResolver {

    /** Maps a tint mode attribute value to its PorterDuff mode; defaultMode for any other value. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    // The theme must hold the surface colour that the components fill their backgrounds with.
    public static void verifyTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (ThemeAttrUtils.resolveTypedValue(context, R.attr.colorSurface) == null) {
            throw new IllegalArgumentException("This component requires an app theme that sets colorSurface");
        }
    }

    // Each index in required must have a value in the component's styled attributes.
    public static void verifyAttributes(Context context, AttributeSet attrs, int[] styleAttrs, int defStyleAttr, int defStyleRes, int[] required) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        try {
            for (int index : required) {
                if (!a.hasValue(index)) throw new IllegalArgumentException("This component requires attribute " + styleAttrs[index]);
            }
        } finally {
            a.recycle();
        }
    }
}
