package tint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.tornerix.android.ab.R;

import theming.ThemeAttrUtils;

/**
 * Checks that a component is styled in a theme it can work in.
 */
public final class TintModeResolver {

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
